<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Reconcile Additional Info</h3>
<form:form modelAttribute="DataReconcileAddinfoForm" method="post" action="${pageContext.request.contextPath}/financeph3/SearchReconcileAddInfo.html">
<table>
<tr><td>Entry date</td><td><form:input path="recordingEntryDate"/></td></tr>
<tr><td>Type</td><td><form:select path="recordingType"><form:option value="">--</form:option><form:options items="${recordingTypeList}"/></form:select></td></tr>
<tr><td>Account date</td><td><form:input path="accountDate"/></td></tr>
<tr><td>Remark</td><td><form:input path="remark"/></td></tr>
<tr><td>Deposit in transit</td><td><form:checkbox path="depositsInTransitFlag" value="1"/> date <form:input path="depositsInTransitDate"/></td></tr>
</table>
<table border="1"><tr><th>Name</th><th>Id</th><th>Date</th><th>Account</th><th>Amount</th></tr>
<c:forEach items="${DataReconcileAddinfoForm.vwReconcileTransList}" var="r" varStatus="s">
<tr><td><c:out value="${r.reconcileName}"/><form:hidden path="vwReconcileTransList[${s.index}].reconcileName"/><form:hidden path="vwReconcileTransList[${s.index}].reconcileId"/><form:hidden path="vwReconcileTransList[${s.index}].transactionId"/><form:hidden path="vwReconcileTransList[${s.index}].effectiveDate"/><form:hidden path="vwReconcileTransList[${s.index}].bankAccountNo"/></td>
<td><c:out value="${r.transactionId}"/></td><td><fmt:formatDate value="${r.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.bankAccountNo}"/></td><td><fmt:formatNumber value="${r.amount}" pattern="#,##0.00"/></td></tr>
</c:forEach></table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
