<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Money Allocate Summary</h3>
<form:form modelAttribute="VwAllocateSummaryForm" method="post" action="${pageContext.request.contextPath}/financeph3/MoneyAllocateSummary.html">
Account <form:select path="bankAccountNo"><form:option value="">--</form:option><form:options items="${bankAccountList}"/></form:select>
To account <form:select path="toBankAccountNo"><form:option value="">--</form:option><form:options items="${bankAccountList}"/></form:select>
Date from <form:input path="effectiveDateFrom"/> to <form:input path="effectiveDateTo"/>
<input type="submit" name="search" value="Search">
</form:form>
<c:if test="${not empty sumAmountList}">
<table border="1"><tr><th>Account</th><th>To account</th><th>Allocate amount</th></tr>
<c:forEach items="${sumAmountList}" var="s"><tr><td><c:out value="${s.bankAccountNo}"/></td><td><c:out value="${s.toBankAccountNo}"/></td><td><fmt:formatNumber value="${s.allocateAmount}" pattern="#,##0.00"/></td></tr></c:forEach>
</table>
</c:if>
<c:if test="${not empty requestScope.resultList}">
<table border="1">
<tr><th>Date</th><th>Bank</th><th>Account</th><th>To account</th><th>Allocate amount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${row.bankName}"/></td><td><c:out value="${row.bankAccountNo}"/></td><td><c:out value="${row.toBankAccountNo}"/></td><td><fmt:formatNumber value="${row.allocateAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</body></html>
