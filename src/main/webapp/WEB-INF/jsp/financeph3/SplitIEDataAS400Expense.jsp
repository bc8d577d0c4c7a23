<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>AS400 Expense</h3>
<form method="get" action="${pageContext.request.contextPath}/financeph3/SplitIEDataAS400Expense.html">
Id <input name="id" value="<c:out value="${param.id}"/>"> <input type="submit" value="Open">
</form>
<c:if test="${not empty amount}"><p>Amount: <fmt:formatNumber value="${amount}" pattern="#,##0.00"/></p></c:if>
<c:if test="${not empty dataAs400ExpenseList}">
<table border="1"><tr><th>Account</th><th>Cheque no.</th><th>Cheque date</th><th>Payment date</th><th>Payee</th><th>Voucher</th><th>Policy</th><th>Amount</th></tr>
<c:forEach items="${dataAs400ExpenseList}" var="r"><tr><td><c:out value="${r.bankAccountNo}"/></td><td><c:out value="${r.chequeNo}"/></td><td><fmt:formatDate value="${r.chequeDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${r.paymentDate}" pattern="dd/MM/yyyy"/></td>
<td><c:out value="${r.payinName}"/></td><td><c:out value="${r.voucherNo}"/></td><td><c:out value="${r.policyNo}"/></td><td><fmt:formatNumber value="${r.amount}" pattern="#,##0.00"/></td></tr></c:forEach>
</table>
</c:if>
</body></html>
