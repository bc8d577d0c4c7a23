<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>User Group</h3>
<form:form modelAttribute="UserGroupBean" method="post" action="${pageContext.request.contextPath}/master/UserGroup.html">
<table>
<tr><td>Group ID</td><td><form:input path="userGroupId"/></td></tr>
<tr><td>Group Name</td><td><form:input path="userGroupName"/></td></tr>
<tr><td>Team</td><td><form:select path="teamId"><form:option value="" label="--"/><form:options items="${teamModel}"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Delete">
<a href="${pageContext.request.contextPath}/master/UserGroupEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Name</th><th>Team</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.userGroupId}"></td><td><a href="${pageContext.request.contextPath}/master/UserGroupEntry.html?id=${row.userGroupId}">${row.userGroupId}</a></td><td>${row.userGroupName}</td><td>${row.teamId}</td><td><a href="${pageContext.request.contextPath}/master/UserGroupEntry.html?id=${row.userGroupId}&init=copy">Copy</a></td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
