<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Split Statement</h3>
<form:form modelAttribute="DataStatementForm" method="post" action="${pageContext.request.contextPath}/financeph3/SplitStatement.html">
<input type="hidden" name="notNullTransFlag" value="true">
Account <form:select path="bankAccountNo"><form:option value="">--</form:option><form:options items="${bankAccountList}"/></form:select>
Date <form:input path="effectiveDateFrom"/> to <form:input path="effectiveDateTo"/>
<form:select path="debitCredit"><form:option value="">D/C</form:option><form:option value="D">D</form:option><form:option value="C">C</form:option></form:select>
<input type="submit" name="search" value="Search">
<p>Account date <form:input path="changeAllDate"/> <input type="submit" name="changeAccReconcileDate" value="Change account date"></p>
</form:form>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}<c:if test="${not empty DataStatementForm.bankAccountNo}"> | Dr ${DataStatementForm.count_dr} <fmt:formatNumber value="${DataStatementForm.sum_debit_amount}" pattern="#,##0.00"/> | Cr ${DataStatementForm.count_cr} <fmt:formatNumber value="${DataStatementForm.sum_credit_amount}" pattern="#,##0.00"/></c:if></p>
<table border="1"><tr><th>Account</th><th>Date</th><th>Branch</th><th>Code</th><th>D/C</th><th>Debit</th><th>Credit</th><th>Account date</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="r">
<tr><td><c:out value="${r.accountNo}"/></td><td><fmt:formatDate value="${r.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.serviceBranchNo}"/></td><td><c:out value="${r.transactionCode}"/></td><td><c:out value="${r.debitCredit}"/></td>
<td><fmt:formatNumber value="${r.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.creditAmount}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${r.accountRecordingDate}" pattern="dd/MM/yyyy"/></td>
<td><a href="${pageContext.request.contextPath}/financeph3/SplitStatementDetail.html?id=${r.dataStatementId}&page=/financeph3/SplitStatement&notNullTransFlag=true">Split</a>
<a href="${pageContext.request.contextPath}/financeph3/SplitStatement.html?del=1&id=${r.dataStatementId}" onclick="return confirm('Delete?')">Delete</a></td></tr>
</c:forEach></table>
${linkPage}
</c:if>
</body></html>
