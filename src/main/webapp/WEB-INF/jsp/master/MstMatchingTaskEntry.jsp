<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Matching task</h3>
<form:form modelAttribute="MstMatchingTaskBean" method="post" action="${pageContext.request.contextPath}/master/MstMatchingTaskEntry.html">
<table>
<tr><td>Task code</td><td><form:input path="matchingTaskCode"/></td></tr>
<tr><td>Task name</td><td><form:input path="taskName"/></td></tr>
<tr><td>Task type</td><td><form:input path="taskType"/></td></tr>
</table>
<input type="hidden" name="checkupdate" value="${checkupdate}">
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstMatchingTask.html">Back</a>
</form:form>
</body></html>
