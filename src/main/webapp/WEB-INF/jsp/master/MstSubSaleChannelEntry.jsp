<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Sub Sale Channel Entry</h3>
<form:form modelAttribute="MstSubSaleChannelBean" method="post" action="${pageContext.request.contextPath}/master/MstSubSaleChannelEntry.html">
<table>
<tr><td>Sub Channel No</td><td><form:input path="subChannelNo"/></td></tr>
<tr><td>Name</td><td><form:input path="subChannelName"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstSubSaleChannel.html?p=1">Back</a>
</form:form>
</body></html>
