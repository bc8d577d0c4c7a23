<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Transfer Bill Payment Detail</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/imp/TransferBillPaymentDetail.html">
<form:hidden path="transactionId"/>
<table>
<tr><td>Transaction</td><td>${DataTransformForm.transactionId}</td><td>Application No</td><td><form:input path="applicationNo"/></td></tr>
<tr><td>Insured Name</td><td>${DataTransformForm.insuredName}</td><td>Amount</td><td><fmt:formatNumber value="${DataTransformForm.amount}" pattern="#,##0.00"/></td></tr>
<tr><td>Bank Account</td><td><form:input path="bankAccountNo" readonly="true"/></td><td>Broker</td><td><form:input path="brokerName" readonly="true"/></td></tr>
<tr><td>Transfer to broker</td><td><form:select path="transferBrokerId"><form:option value="">-</form:option><form:options items="${brokerList}"/></form:select></td><td>Destination (saleChannelId:bankAccountId)</td><td><form:input path="transferSaleChannel"/></td></tr>
</table>
<c:if test="${not saveFlag}"><input type="submit" name="save" value="Save"></c:if>
</form:form>
<a href="${pageContext.request.contextPath}/imp/TransferBillPayment.html">Back</a>
</body></html>
