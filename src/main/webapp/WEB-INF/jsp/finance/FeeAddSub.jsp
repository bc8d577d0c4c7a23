<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Add fee by card type</h3>
<form:form modelAttribute="DataPaymentTailForm" method="post" action="${pageContext.request.contextPath}/finance/FeeAddSub.html">
<form:hidden path="masterId"/>
<table>
<tr><td>Bank / account</td><td>${DataPaymentTailForm.bankCode} ${DataPaymentTailForm.bankAccountNo}</td></tr>
<tr><td>Payment method</td><td>${DataPaymentTailForm.paymentMethodCode}</td></tr>
<tr><td>Merchant ID</td><td>${DataPaymentTailForm.merchantId}</td></tr>
<tr><td>Card type</td><td><form:select path="cardType"><form:options items="${creditCardList}"/></form:select></td></tr>
<tr><td>Lines</td><td><form:input path="totalLine"/></td></tr>
<tr><td>Amount</td><td><form:input path="totalAmount"/></td></tr>
<tr><td>Fee</td><td><form:input path="totalFeeAmount"/></td></tr>
<tr><td>VAT (rate ${DataPaymentTailForm.vatRate})</td><td><form:input path="totalVatAmount"/></td></tr>
<tr><td>Net</td><td><form:input path="totalNetAmount"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/finance/FeeDetail.html?id=${DataPaymentTailForm.masterId}">Back</a>
</form:form>
</body></html>
