<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Writing Agent Entry</h3>
<form:form modelAttribute="MstWritingAgentBean" method="post" action="${pageContext.request.contextPath}/master/MstWritingAgentEntry.html">
<table>
<tr><td>Broker</td><td><form:select path="brokerId"><form:option value="" label="--"/><form:options items="${brokerList}"/></form:select></td></tr>
<tr><td>Sale Channel</td><td><form:select path="saleChannelId"><form:option value="" label="--"/><form:options items="${saleChannelList}"/></form:select></td></tr>
<tr><td>Bank</td><td><form:select path="bankCode"><form:option value="" label="--"/><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Bank Account</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>Payment Method</td><td><form:select path="paymentMethodCode"><form:option value="" label="--"/><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Insurance Type</td><td><form:select path="insuranceTypeCode"><form:option value="" label="--"/><form:options items="${listInsuranceCode}"/></form:select></td></tr>
<tr><td>Group Report</td><td><form:select path="grprpt"><form:option value="" label="--"/><form:options items="${listGInsuranceCode}"/></form:select></td></tr>
<tr><td>Group Number 1</td><td><form:input path="grpNumber1"/></td></tr>
<tr><td>Group Number 4</td><td><form:input path="grpNumber4"/></td></tr>
<tr><td>Writing Agent Code</td><td><form:input path="writingAgentCode"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
