<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Edit bill payment</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/finance/EditBillPaymentEdit.html">
<form:hidden path="transactionId"/>
<table>
<tr><td>Transaction ID</td><td>${DataTransformForm.transactionId}</td></tr>
<tr><td>Broker</td><td><form:select path="brokerId"><form:options items="${brokerList}"/></form:select></td></tr>
<tr><td>Bank</td><td><form:select path="bankCode"><form:option value="">--</form:option><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Bank account (sale channel broker id)</td><td>${DataTransformForm.bankAccountNo} <form:input path="saleChannelBrokerId"/></td></tr>
<tr><td>Payment method</td><td><form:select path="paymentMethodCode"><form:option value="">--</form:option><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Merchant ID</td><td><form:select path="merchantId"><form:option value="">--</form:option><form:options items="${merchantList}"/></form:select></td></tr>
<tr><td>Add reason</td><td><form:select path="addnewTypeId"><form:option value="">--</form:option><form:options items="${addnewTypeList}"/></form:select></td></tr>
<tr><td>Payment date</td><td><form:input path="paymentDate" size="10"/> (dd/MM/yyyy)</td></tr>
<tr><td>Bank branch no</td><td><form:input path="bankBranchNo"/></td></tr>
<tr><td>Amount</td><td><form:input path="amount"/></td></tr>
<tr><td>Fee</td><td><form:input path="feeAmount"/></td></tr>
<tr><td>VAT</td><td><form:input path="vatAmount"/></td></tr>
<tr><td>Net</td><td><form:input path="netAmount"/></td></tr>
<tr><td>Credit card no</td><td><form:input path="creditCardNo"/></td></tr>
<tr><td>Cheque no</td><td><form:input path="chequeNo"/></td></tr>
<tr><td>Agency code</td><td><form:input path="agencyCode"/></td></tr>
<tr><td>Application no</td><td><form:input path="applicationNo"/></td></tr>
<tr><td>Insured name</td><td><form:input path="insuredName"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${ctx}/finance/EditBillPayment.html?p=1">Back</a>
</form:form>
</body></html>
