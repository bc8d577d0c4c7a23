<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Sub Sale Channel</h3>
<form:form modelAttribute="MstSubSaleChannelBean" method="post" action="${pageContext.request.contextPath}/master/MstSubSaleChannel.html">
<table>
<tr><td>Sub Channel No</td><td><form:input path="subChannelNo"/></td></tr>
<tr><td>Name</td><td><form:input path="subChannelName"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstSubSaleChannelEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Sub Channel No</th><th>Name</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="id" value="${row.subSaleChannelId}"></td><td><a href="${pageContext.request.contextPath}/master/MstSubSaleChannelEntry.html?id=${row.subSaleChannelId}&checkupdate=true">${row.subChannelNo}</a></td><td>${row.subChannelName}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
