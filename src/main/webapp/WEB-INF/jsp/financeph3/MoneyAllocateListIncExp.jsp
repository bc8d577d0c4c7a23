<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Estimated Income / Expense</h3>
<form method="get" action="${pageContext.request.contextPath}/financeph3/MoneyAllocateListIncExp.html">
Allocate date <input name="allocateDate" value="<c:out value="${param.allocateDate}"/>"> <input type="submit" value="Income/Expense">
</form>
<form method="get" action="${pageContext.request.contextPath}/financeph3/MoneyAllocateListIncExp.html">
Allocate date <input name="allocateDateDataMoneyEstExpense" value="<c:out value="${param.allocateDateDataMoneyEstExpense}"/>"> <input type="submit" value="Expense / cheques">
</form>
<c:if test="${not empty dataMoneyEstIncomeBeans}">
<h4>Income</h4>
<table border="1"><tr><th>Date</th><th>Account</th><th>Name</th><th>Payment method</th><th>Estimated</th></tr>
<c:forEach items="${dataMoneyEstIncomeBeans}" var="row"><tr><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${row.bankAccountNo}"/></td><td><c:out value="${row.accountName}"/></td><td><c:out value="${row.paymentMethodCode}"/></td><td><fmt:formatNumber value="${row.estAmount}" pattern="#,##0.00"/></td></tr></c:forEach>
</table>
</c:if>
<c:if test="${not empty dataMoneyEstExpenseBeans}">
<h4>Expense</h4>
<table border="1"><tr><th>Date</th><th>Account</th><th>Item</th><th>Cheque</th><th>Cash acc.</th><th>Total</th></tr>
<c:forEach items="${dataMoneyEstExpenseBeans}" var="row"><tr><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${row.bankAccountNo}"/></td><td><c:out value="${row.itemName}"/></td><td><fmt:formatNumber value="${row.chequeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.cashAccAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr></c:forEach>
</table>
</c:if>
<c:if test="${not empty dataAs400ExpenseBeansList}">
<h4>Cheques not cleared</h4>
<table border="1"><tr><th>Account</th><th>Cheque no.</th><th>Cheque date</th><th>Payee</th><th>Amount</th></tr>
<c:forEach items="${dataAs400ExpenseBeansList}" var="row"><tr><td><c:out value="${row.bankAccountNo}"/></td><td><c:out value="${row.chequeNo}"/></td><td><fmt:formatDate value="${row.chequeDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${row.payinName}"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td></tr></c:forEach>
</table>
</c:if>
</body></html>
