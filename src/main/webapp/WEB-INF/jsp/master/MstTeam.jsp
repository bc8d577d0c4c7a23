<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Team</h3>
<form:form modelAttribute="MstTeamBean" method="post" action="${pageContext.request.contextPath}/master/MstTeam.html">
<table>
<tr><td>Team Name</td><td><form:input path="teamName"/></td></tr>
<tr><td>Full Name</td><td><form:input path="teamFullName"/></td></tr>
<tr><td>Department</td><td><form:input path="departmentName"/></td></tr>
<tr><td>Finance Flag</td><td><form:select path="financeFlag"><form:option value="" label="--"/><form:option value="1" label="1"/><form:option value="0" label="0"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstTeamEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Team Name</th><th>Full Name</th><th>Department</th><th>Finance Flag</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.teamId}"></td><td><a href="${pageContext.request.contextPath}/master/MstTeamEntry.html?id=${row.teamId}">${row.teamName}</a></td><td>${row.teamFullName}</td><td>${row.departmentName}</td><td>${row.financeFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
