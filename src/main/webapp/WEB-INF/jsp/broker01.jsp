<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Broker</h3>
<form:form modelAttribute="brokerBean" method="post" action="${pageContext.request.contextPath}/broker01.html">
<input type="hidden" name="flag" value="${flag}">
<form:hidden path="brokerId"/>
Broker code <form:input path="brokerCode"/><br>
Broker name <form:input path="brokerName"/><br>
Description <form:input path="brokerDisc"/><br>
Broker type <form:input path="brokerType"/><br>
Add money level <form:input path="addMoneyLevel"/><br>
Type O broker name <form:input path="typeoBrokerName"/><br>
Type O new flag <form:input path="typeoNewFlag"/><br>
<input type="submit" name="save" value="Save"> <a href="${pageContext.request.contextPath}/broker.html">Back</a>
</form:form>
</body></html>
