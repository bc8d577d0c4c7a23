<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Users</h3>
<table border="1">
<tr><th>User ID</th></tr>
<c:forEach items="${userLoginList}" var="row"><tr><td>${row.userId}</td></tr></c:forEach>
</table>
</body></html>
