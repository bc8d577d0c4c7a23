<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Split Transaction</h3>
<c:forEach items="${dataReconcileTransBeginList}" var="b">
<p><c:out value="${b.reconcileName}"/> <c:out value="${b.bankAccountNo}"/> <fmt:formatDate value="${b.effectiveDate}" pattern="dd/MM/yyyy"/>
Debit <fmt:formatNumber value="${b.debitAmount}" pattern="#,##0.00"/> Credit <fmt:formatNumber value="${b.creditAmount}" pattern="#,##0.00"/></p>
</c:forEach>
<c:if test="${not empty beginAmount}"><p>Amount: <fmt:formatNumber value="${beginAmount}" pattern="#,##0.00"/></p></c:if>
<form:form modelAttribute="DataStatementForm" method="post" action="${pageContext.request.contextPath}/financeph3/SearchReconcileDetailPh3NewSplit.html">
<form:hidden path="transactionId"/><form:hidden path="reconcileId"/><form:hidden path="reconcileName"/><form:hidden path="dataReconcileSplitHId"/>
<c:if test="${not empty dataReconcileSplitDBeans}">
<table border="1"><tr><th>#</th><th>Debit</th><th>Credit</th><th>Entry date</th><th>Account date</th><th>Type</th><th>Remark</th><th>In transit</th><th>Transit date</th></tr>
<c:forEach items="${dataReconcileSplitDBeans}" var="r" varStatus="s"><c:set var="i" value="${s.count}"/>
<tr><td>${i}<input type="hidden" name="transactionId${i}" value="${r.transactionId}"></td>
<td><input name="debitAmount${i}" value="<fmt:formatNumber value="${r.debitAmount}" pattern="#,##0.00"/>" size="10"></td>
<td><input name="creditAmount${i}" value="<fmt:formatNumber value="${r.creditAmount}" pattern="#,##0.00"/>" size="10"></td>
<td><input name="recordingEntryDate${i}" value="<fmt:formatDate value="${r.recordingEntryDate}" pattern="dd/MM/yyyy"/>" size="10"></td>
<td><input name="accountDate${i}" value="<fmt:formatDate value="${r.accountDate}" pattern="dd/MM/yyyy"/>" size="10"></td>
<td><select name="recordingType${i}"><option value="">--</option><c:forEach items="${recordingTypeList}" var="t"><option value="${t.key}"<c:if test="${t.key == r.recordingType}"> selected</c:if>><c:out value="${t.value}"/></option></c:forEach></select></td>
<td><input name="remark${i}" value="<c:out value="${r.remark}"/>"></td>
<td><input type="checkbox" name="depositsInTransitFlag${i}" value="1"<c:if test="${r.depositsInTransitFlag == 1}"> checked</c:if>></td>
<td><input name="depositsInTransitDate${i}" value="<fmt:formatDate value="${r.depositsInTransitDate}" pattern="dd/MM/yyyy"/>" size="10"></td></tr>
</c:forEach></table>
</c:if>
Rows <form:input path="numOfRow" size="3"/> <input type="submit" name="refresh" value="Refresh">
<input type="submit" name="save" value="Save">
<c:if test="${not empty DataStatementForm.dataReconcileSplitHId}"><input type="submit" name="unApprove" value="Cancel split"></c:if>
</form:form>
</body></html>
