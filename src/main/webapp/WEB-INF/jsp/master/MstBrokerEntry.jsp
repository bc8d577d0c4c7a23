<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Broker</h3>
<form:form modelAttribute="MstBrokerBean" method="post" action="${pageContext.request.contextPath}/master/MstBrokerEntry.html">
<table>
<tr><td>Broker code</td><td><form:input path="brokerCode"/></td></tr>
<tr><td>Broker name</td><td><form:input path="brokerName"/></td></tr>
<tr><td>Broker type</td><td><form:input path="brokerType"/></td></tr>
<tr><td>Add money level</td><td><form:input path="addMoneyLevel"/></td></tr>
<tr><td>Type-O broker name</td><td><form:input path="typeoBrokerName"/></td></tr>
<tr><td>Type-O new flag</td><td><form:input path="typeoNewFlag"/></td></tr>
</table>
<form:hidden path="brokerId"/>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstBroker.html">Back</a>
</form:form>
</body></html>
