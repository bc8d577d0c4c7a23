<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Sale Channel</h3>
<form:form modelAttribute="saleChannelBean" method="post" action="${pageContext.request.contextPath}/saleChannel.html">
Channel name <form:input path="channelName"/><br>
<input type="submit" name="search" value="Search"> <a href="${pageContext.request.contextPath}/saleChannel01.html">Add</a>
<table border="1">
<tr><th></th><th>ID</th><th>Channel no.</th><th>Channel name</th></tr>
<c:forEach items="${saleChannelList}" var="row">
<tr><td><input type="checkbox" name="chkList" value="${row.saleChannelId}"></td><td><a href="${pageContext.request.contextPath}/saleChannel01.html?saleChannelCode=${row.saleChannelId}">${row.saleChannelId}</a></td><td>${row.channelNo}</td><td>${row.channelName}</td></tr>
</c:forEach>
</table>
<input type="submit" name="delete" value="Delete">
</form:form>
</body></html>
