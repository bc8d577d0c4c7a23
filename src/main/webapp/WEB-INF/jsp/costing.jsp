<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Costing</h3>
<form:form modelAttribute="costingBean" method="post" action="${pageContext.request.contextPath}/costing.html">
Costing ID <form:input path="costingId"/><br>
Costing name <form:input path="costingName"/><br>
<input type="submit" name="search" value="Search"> <a href="${pageContext.request.contextPath}/costing01.html">Add</a>
<table border="1">
<tr><th></th><th>Costing ID</th><th>Costing name</th></tr>
<c:forEach items="${costingList}" var="row">
<tr><td><input type="checkbox" name="chkList" value="${row.costingId}"></td><td><a href="${pageContext.request.contextPath}/costing01.html?costingCode=${row.costingId}">${row.costingId}</a></td><td>${row.costingName}</td></tr>
</c:forEach>
</table>
<input type="submit" name="delete" value="Delete">
</form:form>
</body></html>
