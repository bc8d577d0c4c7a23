<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Booking type</h3>
<form:form modelAttribute="MstBookingTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstBookingTypeEntry.html">
<table>
<tr><td>Name</td><td><form:input path="bookingName"/></td></tr>
</table>
<form:hidden path="bookingTypeId"/>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstBookingType.html">Back</a>
</form:form>
</body></html>
