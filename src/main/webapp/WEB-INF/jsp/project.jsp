<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Project</h3>
<form:form modelAttribute="projectBean" method="post" action="${pageContext.request.contextPath}/project.html">
Project code <form:input path="projectCode"/><br>
Project name <form:input path="projectName"/><br>
<input type="submit" name="search" value="Search"> <a href="${pageContext.request.contextPath}/project01.html">Add</a>
<table border="1">
<tr><th></th><th>Project code</th><th>Project name</th></tr>
<c:forEach items="${projectList}" var="row">
<tr><td><input type="checkbox" name="chkList" value="${row.projectCode}"></td><td><a href="${pageContext.request.contextPath}/project01.html?projectCode=${row.projectCode}">${row.projectCode}</a></td><td>${row.projectName}</td></tr>
</c:forEach>
</table>
<input type="submit" name="delete" value="Delete">
</form:form>
</body></html>
