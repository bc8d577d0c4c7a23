<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Clearing Cheque Detail</h3>
<form:form modelAttribute="DataPaymentBean" method="post" action="${pageContext.request.contextPath}/prematching/ClearingChequeDetail.html">
<form:hidden path="transactionId"/>
<table>
<tr><td>Application No</td><td>${DataPaymentBean.applicationNo}</td><td>Insured Name</td><td>${DataPaymentBean.insuredName}</td></tr>
<tr><td>Cheque No</td><td>${DataPaymentBean.chequeNo}</td><td>Amount</td><td><fmt:formatNumber value="${DataPaymentBean.amount}" pattern="#,##0.00"/></td></tr>
<tr><td>Cheque Type</td><td><form:select path="chequeTypeId"><form:option value="">-</form:option><form:options items="${chequeTypeList}"/></form:select></td><td>Return date</td><td><form:input path="returnChequeDate"/></td></tr>
<tr><td>Status</td><td colspan="3"><form:select path="statusCode"><c:if test="${not empty DataPaymentBean.statusCode and DataPaymentBean.statusCode ne 'VERIFYING_CHEQUE' and DataPaymentBean.statusCode ne 'VERIFIED_CHEQUE_PASS' and DataPaymentBean.statusCode ne 'VERIFIED_CHEQUE_NOTPASS'}"><form:option value="${DataPaymentBean.statusCode}"/></c:if><form:option value="VERIFYING_CHEQUE"/><form:option value="VERIFIED_CHEQUE_PASS"/><form:option value="VERIFIED_CHEQUE_NOTPASS"/></form:select></td></tr>
<tr><td>Remark</td><td colspan="3"><form:input path="chequeRemark" size="60"/></td></tr>
</table>
${accountNote}
<input type="submit" name="save" value="Save"> <input type="submit" name="reject" value="Reject" onclick="this.form.statusCode.value='VERIFIED_CHEQUE_NOTPASS'"> <input type="submit" name="saveAccount" value="Save account">
</form:form>
<a href="${pageContext.request.contextPath}/prematching/ClearingCheque.html">Back</a>
</body></html>
