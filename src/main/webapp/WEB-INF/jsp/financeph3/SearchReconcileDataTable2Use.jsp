<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<p>Matched group</p>
<table border="1"><tr><th>Name</th><th>Date</th><th>Account</th><th>Debit</th><th>Credit</th><th>Amount</th></tr>
<c:forEach items="${listSearchDataReconcileTable2Use}" var="r">
<tr><td><c:out value="${r.reconcileName}"/></td><td><fmt:formatDate value="${r.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.bankAccountNo}"/></td>
<td><fmt:formatNumber value="${r.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.creditAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.amount}" pattern="#,##0.00"/></td></tr>
</c:forEach></table>
<c:if test="${not empty param.transactionIdHidden}">
<form method="post" action="${pageContext.request.contextPath}/financeph3/SearchReconcileDetailPh3New.html" target="_top">
<input type="hidden" name="reconcileNameHidden" value="<c:out value="${param.reconcileNameHidden}"/>"><input type="hidden" name="reconcileIdHidden" value="<c:out value="${param.reconcileIdHidden}"/>"><input type="hidden" name="transactionIdHidden" value="<c:out value="${param.transactionIdHidden}"/>">
<input type="submit" name="submitCancel" value="Cancel match"></form>
</c:if>
</body></html>
