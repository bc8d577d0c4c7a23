<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Matching task</h3>
<form:form modelAttribute="MstMatchingTaskBean" method="post" action="${pageContext.request.contextPath}/master/MstMatchingTask.html">
<table>
<tr><td>Task code</td><td><form:input path="matchingTaskCode"/></td></tr>
<tr><td>Task name</td><td><form:input path="taskName"/></td></tr>
<tr><td>Task type</td><td><form:input path="taskType"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstMatchingTaskEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Task code</th><th>Task name</th><th>Task type</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstMatchingTaskEntry.html"><c:param name="id" value="${row.matchingTaskCode}"/><c:param name="checkupdate" value="1"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.matchingTaskCode}"></td><td><a href="${u}">${row.matchingTaskCode}</a></td><td>${row.taskName}</td><td>${row.taskType}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
