<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Edit fee</h3>
<form:form modelAttribute="DataPaymentTailForm" method="post" action="${pageContext.request.contextPath}/finance/FeeEditPh3.html">
<form:hidden path="masterId"/><form:hidden path="feeTable"/>
<table>
<tr><td>Bank / account</td><td>${DataPaymentTailForm.bankCode} ${DataPaymentTailForm.bankAccountNo}</td></tr>
<tr><td>Payment method</td><td>${DataPaymentTailForm.paymentMethodCode}</td></tr>
<tr><td>Payment date</td><td><fmt:formatDate value="${DataPaymentTailForm.paymentDate}" pattern="dd/MM/yyyy"/></td></tr>
<tr><td>Merchant ID</td><td><form:select path="merchantId"><form:option value="">--</form:option><form:options items="${merchantList}"/></form:select></td></tr>
<tr><td>Task</td><td><form:select path="matchingTaskCode"><form:option value="N">New</form:option><form:option value="R">Renewal</form:option></form:select></td></tr>
<tr><td>Account date</td><td><form:input path="accountDate" size="10"/> (dd/MM/yyyy)</td></tr>
<tr><td>Round</td><td><form:input path="roundNo"/></td></tr>
<tr><td>Lines</td><td><form:input path="totalLine"/></td></tr>
<tr><td>Amount</td><td><form:input path="totalAmount"/></td></tr>
<tr><td>Fee</td><td><form:input path="totalFeeAmount"/></td></tr>
<tr><td>VAT (rate ${DataPaymentTailForm.vatRate})</td><td><form:input path="totalVatAmount"/></td></tr>
<tr><td>Net</td><td><form:input path="totalNetAmount"/></td></tr>
<tr><td>WHT</td><td><form:input path="whtTaxAmount"/></td></tr>
</table>
<input type="submit" name="update" value="Save">
<a href="${pageContext.request.contextPath}/finance/FeeDetailImport.html?id=${DataPaymentTailForm.masterId}&feeTable=${DataPaymentTailForm.feeTable}">Back</a>
</form:form>
</body></html>
