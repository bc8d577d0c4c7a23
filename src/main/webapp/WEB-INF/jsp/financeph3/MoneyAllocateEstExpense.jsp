<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Estimated Expense</h3>
<form:form modelAttribute="DataMoneyEstExpenseForm" method="post" action="${pageContext.request.contextPath}/financeph3/MoneyAllocateEstExpense.html">
Month <form:input path="month" size="2"/> Year <form:input path="year" size="4"/>
Account <form:input path="bankAccountNo"/>
<input type="submit" name="search" value="Search">
</form:form>
<a href="${pageContext.request.contextPath}/financeph3/MoneyAllocateEstExpenseImport.html">Import</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th>Date</th><th>Account</th><th>Item</th><th>Cheque</th><th>Cash acc.</th><th>Total</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${row.bankAccountNo}"/></td><td><c:out value="${row.itemName}"/></td>
<td><fmt:formatNumber value="${row.chequeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.cashAccAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</body></html>
