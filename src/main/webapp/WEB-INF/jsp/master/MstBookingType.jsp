<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Booking type</h3>
<form:form modelAttribute="MstBookingTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstBookingType.html">
<table>
<tr><td>ID</td><td><form:input path="bookingTypeId"/></td></tr>
<tr><td>Name</td><td><form:input path="bookingName"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstBookingTypeEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Name</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstBookingTypeEntry.html"><c:param name="id" value="${row.bookingTypeId}"/><c:param name="checkupdate" value="1"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.bookingTypeId}"></td><td><a href="${u}">${row.bookingTypeId}</a></td><td>${row.bookingName}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
