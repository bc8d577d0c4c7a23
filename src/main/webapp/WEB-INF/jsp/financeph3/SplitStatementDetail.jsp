<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Split Statement Detail</h3>
<table border="1"><tr><th>Account</th><th>Date</th><th>Branch</th><th>D/C</th><th>Debit</th><th>Credit</th></tr>
<c:forEach items="${dataStatementBeginList}" var="b">
<tr><td><c:out value="${b.accountNo}"/></td><td><fmt:formatDate value="${b.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${b.serviceBranchNo}"/></td><td><c:out value="${b.debitCredit}"/></td>
<td><fmt:formatNumber value="${b.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${b.creditAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach></table>
<p>Amount: <fmt:formatNumber value="${amountBegin}" pattern="#,##0.00"/> Remaining: <fmt:formatNumber value="${amount}" pattern="#,##0.00"/></p>
<form:form modelAttribute="DataStatementForm" method="post" action="${pageContext.request.contextPath}/financeph3/SplitStatementDetail.html">
<form:hidden path="dataStatementId"/><form:hidden path="returnPage"/>
Split amount <form:input path="amountSplit"/> Reconcile date <form:input path="dateSplit"/>
<input type="submit" name="split" value="Split">
<c:if test="${not empty dataStatementSplitList}">
<table border="1"><tr><th>#</th><th>D/C</th><th>Debit</th><th>Credit</th><th>Reconcile date</th><th></th></tr>
<c:forEach items="${dataStatementSplitList}" var="s" varStatus="st">
<tr><td>${st.count}</td><td><c:out value="${s.debitCredit}"/></td><td><fmt:formatNumber value="${s.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.creditAmount}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${s.reconcileDate}" pattern="dd/MM/yyyy"/></td>
<td><a href="${pageContext.request.contextPath}/financeph3/SplitStatementDetail.html?idDel=${s.dataStatementId}&idBegin=${DataStatementForm.dataStatementId}">Remove</a></td></tr>
</c:forEach></table>
</c:if>
<input type="submit" name="save" value="Save"> <input type="submit" name="gobackHome" value="Back">
</form:form>
</body></html>
