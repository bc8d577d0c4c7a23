<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<p>Rows: ${dataSize2}</p>
<c:forEach items="${listSearchDataReconcileTable2GroupData}" var="g"><p>Debit <fmt:formatNumber value="${g.debitAmount}" pattern="#,##0.00"/> Credit <fmt:formatNumber value="${g.creditAmount}" pattern="#,##0.00"/> Amount <fmt:formatNumber value="${g.amount}" pattern="#,##0.00"/></p></c:forEach>
<table border="1"><tr><th></th><th>Name</th><th>Date</th><th>Account</th><th>Method</th><th>Debit</th><th>Credit</th><th>Amount</th><th>Status</th><th></th></tr>
<c:forEach items="${listSearchDataReconcileTable2}" var="r">
<tr><td><c:if test="${empty r.mappingId}"><input type="checkbox" name="trans" value="${r.transactionId}:${r.reconcileName}:${r.reconcileId}"></c:if></td>
<td><c:out value="${r.reconcileName}"/></td><td><fmt:formatDate value="${r.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.bankAccountNo}"/></td><td><c:out value="${r.paymentMethodCode}"/></td>
<td><fmt:formatNumber value="${r.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.creditAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.amount}" pattern="#,##0.00"/></td>
<td><c:out value="${r.reconcileFlag}"/> <c:out value="${r.reconcileDesc}"/></td>
<td><a href="${pageContext.request.contextPath}/financeph3/SearchReconcileDetailPh3NewSplit.html?id=${r.transactionId}&recName=${r.reconcileName}&recId=${r.reconcileId}&splitId=${r.splitId}" target="_top">Split</a>
<c:if test="${not empty r.mappingId}"><form method="post" action="${pageContext.request.contextPath}/financeph3/SearchReconcileDataTable2Use.html">
<input type="hidden" name="reconcileNameHidden" value="${r.reconcileName}"><input type="hidden" name="reconcileIdHidden" value="${r.reconcileId}"><input type="hidden" name="transactionIdHidden" value="${r.transactionId}">
<input type="submit" value="Group"></form></c:if></td></tr>
</c:forEach></table>
</body></html>
