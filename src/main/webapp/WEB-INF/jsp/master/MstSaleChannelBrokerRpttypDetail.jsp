<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Sale Channel / Broker / Report Type Detail</h3>
<form:form modelAttribute="MstSaleChannelBrokerRpttypBean" method="post" action="${pageContext.request.contextPath}/master/MstSaleChannelBrokerRpttypDetail.html">
<form:hidden path="saleChannelBrokerRpttypId"/>
<table>
<tr><td>Bank Code</td><td><form:input path="bankCode"/></td></tr>
<tr><td>Bank Account</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>Sale Channel</td><td><form:select path="saleChannelId"><form:option value="" label="--"/><form:options items="${saleChannelList}"/></form:select></td></tr>
<tr><td>Broker</td><td><form:select path="brokerId"><form:option value="" label="--"/><form:options items="${brokerList}"/></form:select></td></tr>
<tr><td>Report Type</td><td><form:select path="rpttyp"><form:option value="" label="--"/><form:options items="${listInsuranceCode}"/></form:select></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstSaleChannelBrokerRpttyp.html?p=1">Back</a>
</form:form>
</body></html>
