<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Sale channel</h3>
<form:form modelAttribute="MstSaleChannelBean" method="post" action="${pageContext.request.contextPath}/master/MstMSaleChannel.html">
<table>
<tr><td>ID</td><td><form:input path="saleChannelId"/></td></tr>
<tr><td>Channel no.</td><td><form:input path="channelNo"/></td></tr>
<tr><td>Channel name</td><td><form:input path="channelName"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstMSaleChannelEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Channel no.</th><th>Channel name</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstMSaleChannelEntry.html"><c:param name="id" value="${row.saleChannelId}"/><c:param name="checkupdate" value="1"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.saleChannelId}"></td><td><a href="${u}">${row.saleChannelId}</a></td><td>${row.channelNo}</td><td>${row.channelName}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
