<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Sale Channel</h3>
<form:form modelAttribute="saleChannelBean" method="post" action="${pageContext.request.contextPath}/saleChannel01.html">
<input type="hidden" name="flag" value="${flag}">
ID <c:choose><c:when test="${flag == 'update'}"><form:input path="saleChannelId" readonly="true"/></c:when><c:otherwise><form:input path="saleChannelId"/></c:otherwise></c:choose><br>
Channel no. <form:input path="channelNo"/><br>
Channel name <form:input path="channelName"/><br>
<input type="submit" name="save" value="Save"> <a href="${pageContext.request.contextPath}/saleChannel.html">Back</a>
</form:form>
</body></html>
