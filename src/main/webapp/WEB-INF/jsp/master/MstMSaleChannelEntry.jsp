<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Sale channel</h3>
<form:form modelAttribute="MstSaleChannelBean" method="post" action="${pageContext.request.contextPath}/master/MstMSaleChannelEntry.html">
<table>
<tr><td>ID</td><td><form:input path="saleChannelId"/></td></tr>
<tr><td>Channel no.</td><td><form:input path="channelNo"/></td></tr>
<tr><td>Channel name</td><td><form:input path="channelName"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstMSaleChannel.html">Back</a>
</form:form>
</body></html>
