<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Reconcile Detail</h3>
<form:form modelAttribute="DataStatementForm" method="post" action="${pageContext.request.contextPath}/financeph3/SearchReconcileDetailPh3.html">
<form:hidden path="accountNo"/><form:hidden path="bankCode"/><form:hidden path="effectiveDate"/>
<p>Account <c:out value="${DataStatementForm.accountNo}"/> date <fmt:formatDate value="${DataStatementForm.effectiveDate}" pattern="dd/MM/yyyy"/></p>
Branch <form:input path="serviceBranchNo" size="6"/>
Status <form:input path="statusCode" size="3"/>
Name <form:input path="reconcileName" size="12"/>
Debit <form:input path="debitAmountFrom" size="8"/>-<form:input path="debitAmountTo" size="8"/>
Credit <form:input path="creditAmountFrom" size="8"/>-<form:input path="creditAmountTo" size="8"/>
Amount <form:input path="amountStart" size="8"/>-<form:input path="amountFinish" size="8"/>
<form:select path="searchAmountFlag"><form:option value="all">all</form:option><form:option value="debit">debit</form:option><form:option value="credit">credit</form:option></form:select>
<input type="submit" name="search" value="Search">
<c:if test="${not empty requestScope.resultList}">
<table border="1"><tr><th>Method</th><th>Date</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="s"><tr><td><c:out value="${s.paymentMethodCode}"/></td><td><fmt:formatDate value="${s.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${s.statusCode}"/></td></tr></c:forEach>
</table>
</c:if>
<h4>Statement (${listStatementSize})</h4>
<table border="1"><tr><th></th><th>Date</th><th>Branch</th><th>Debit</th><th>Credit</th><th>Type</th><th>Remark</th><th>Status</th><th></th></tr>
<c:forEach items="${listStatement}" var="r">
<tr><td><input type="checkbox" name="id" value="${r.reconcileId}:${r.reconcileName}:${r.transactionId}:${r.bankAccountNo}"></td>
<td><fmt:formatDate value="${r.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.bankBranchNo}"/></td>
<td><fmt:formatNumber value="${r.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.creditAmount}" pattern="#,##0.00"/></td>
<td><c:out value="${r.recordingName}"/></td><td><c:out value="${r.remark}"/></td><td><c:out value="${r.reconcileFlag}"/> <c:out value="${r.reconcileDesc}"/></td>
<td><c:if test="${empty r.transFlag}"><a href="${pageContext.request.contextPath}/financeph3/ConsolidateStatementDetail.html?idc=${r.reconcileId}&page=/financeph3/SearchReconcileDetailPh3&notNullTransFlag=true">Consolidate</a></c:if></td></tr>
</c:forEach></table>
<h4>Other transactions (${listNonStatementSize})</h4>
<table border="1"><tr><th></th><th>Name</th><th>Date</th><th>Method</th><th>Amount</th><th>Type</th><th>Remark</th><th>Status</th></tr>
<c:forEach items="${listNonStatement}" var="r">
<tr><td><input type="checkbox" name="id2" value="${r.reconcileId}:${r.reconcileName}:${r.transactionId}:${r.bankAccountNo}"></td>
<td><c:out value="${r.reconcileName}"/></td><td><fmt:formatDate value="${r.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.paymentMethodCode}"/></td>
<td><fmt:formatNumber value="${r.amount}" pattern="#,##0.00"/></td>
<td><c:out value="${r.recordingName}"/></td><td><c:out value="${r.remark}"/></td><td><c:out value="${r.reconcileFlag}"/> <c:out value="${r.reconcileDesc}"/></td></tr>
</c:forEach></table>
<p>
Change date <form:input path="changeAllDate"/>
<form:select path="optionChangeDate"><form:option value="1">reconcile date</form:option><form:option value="2">transfer date</form:option><form:option value="3">both</form:option></form:select>
<input type="submit" name="changeDate" value="Change date">
</p><p>
<input type="submit" name="sendAdd" value="Add payment"> <input type="submit" name="sendAddInfo" value="Add info">
<input type="submit" name="validateCheck" value="Confirm"> <input type="submit" name="rollValidateCheck" value="Cancel confirm">
<input type="submit" name="updateReconcile" value="Update reconcile">
</p><p>
Fee <input name="feeAmountForm" size="8"> <input type="submit" name="addFee" value="Add fee">
</p><p>
Set status <button type="submit" name="updateStatusCode" value="R">R</button> <button type="submit" name="updateStatusCode" value="P">P</button> <button type="submit" name="updateStatusCode" value="W">W</button> <button type="submit" name="updateStatusCode" value="V">V</button>
</p><p>
Reconcile date <input id="newReconcileDate" size="10"> <button type="submit" name="updateReconcileDate" value="" onclick="this.value=document.getElementById('newReconcileDate').value">Update reconcile date</button>
</p>
</form:form>
</body></html>
