<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Statement entry (${ckTxt})</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="VwDataStatementBean" method="post" action="${ctx}/finance/SearchReconcileEntry.html">
<form:hidden path="dataStatementId"/><input type="hidden" name="ckType" value="${ckType}"><input type="hidden" name="wp" value="${wp}">
<table>
<tr><td>Account</td><td>${VwDataStatementBean.bankCode} ${VwDataStatementBean.accountNo}</td></tr>
<tr><td>Date</td><td><fmt:formatDate value="${VwDataStatementBean.effectiveDate}" pattern="dd/MM/yyyy"/></td></tr>
<tr><td>Debit / Credit</td><td><fmt:formatNumber value="${VwDataStatementBean.debitAmount}" pattern="#,##0.00"/> / <fmt:formatNumber value="${VwDataStatementBean.creditAmount}" pattern="#,##0.00"/></td></tr>
<tr><td>Reconciled</td><td><form:checkbox path="reconcileFlag" value="1"/></td></tr>
<tr><td>Reconcile date</td><td><form:input path="reconcileDate" size="10"/> (dd/MM/yyyy)</td></tr>
<tr><td>Reason</td><td><form:select path="dataStatementAddInfoBean.recordingType"><form:option value="">--</form:option><form:options items="${recordingTypeList}"/></form:select></td></tr>
<tr><td>Entry date</td><td><form:input path="dataStatementAddInfoBean.recordingEntryDate" size="10"/></td></tr>
<tr><td>Account recording date</td><td><form:input path="dataStatementAddInfoBean.accountRecordingDate" size="10"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
<a href="${ctx}/finance/SearchReconcileDetail.html">Back</a>
</body></html>
