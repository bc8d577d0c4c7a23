<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Pay Back Detail</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/matching/PayBackDetail.html">
<form:hidden path="transactionId"/>
<table>
<tr><td>Application No</td><td><form:input path="applicationNo"/></td><td>Insured Name</td><td><form:input path="insuredName"/></td></tr>
<tr><td>Agency Code</td><td><form:input path="agencyCode"/></td><td>Amount</td><td><form:input path="amount"/></td></tr>
<tr><td>Type O type</td><td><form:select path="typeoTypeId"><form:option value="">-</form:option><form:options items="${TypeoTypeList}"/></form:select></td><td>Method</td><td><form:select path="typeoMethodId"><form:option value="">-</form:option><form:options items="${TypeoMethodList}"/></form:select></td></tr>
<tr><td>Receive type</td><td><form:select path="paybackReceiveTypeId"><form:option value="">-</form:option><form:options items="${PaybackReceiveTypeList}"/></form:select></td><td>Receiver</td><td><form:input path="paybackReceiveTypeName"/></td></tr>
<tr><td>Refund to name</td><td><form:input path="dataPaymentAddInfoBean.typeOBackName"/><form:hidden path="dataPaymentAddInfoBean.createdBy"/></td><td>Refund account no</td><td><form:input path="dataPaymentAddInfoBean.typeOBackAccNo"/></td></tr>
<tr><td>Address</td><td colspan="3"><form:input path="dataPaymentAddInfoBean.typeOBackAddress" size="40"/> <form:input path="dataPaymentAddInfoBean.typeOBackAddress2" size="30"/> <form:input path="dataPaymentAddInfoBean.typeOBackAddress3" size="30"/> Zip <form:input path="dataPaymentAddInfoBean.zipCode" size="6"/></td></tr>
<tr><td>Remark</td><td colspan="3"><form:input path="typeoRemark" size="60"/></td></tr>
</table>
<input type="submit" name="save" value="Save"> <input type="submit" name="saveMatch" value="Save and send"> <input type="submit" name="unapprove" value="Unapprove">
</form:form>
<a href="${pageContext.request.contextPath}/matching/PayBack.html">Back</a>
</body></html>
