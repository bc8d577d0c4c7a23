<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>User Event Log</h3>
<form:form modelAttribute="UserEventLogBean" method="post" action="${pageContext.request.contextPath}/masterph3/UserEventLog.html">
<table>
<tr><td>User ID</td><td><form:input path="userId"/></td></tr>
<tr><td>Action Code</td><td><form:input path="actionCode"/></td></tr>
<tr><td>Action Result</td><td><form:input path="actionResult"/></td></tr>
<tr><td>Program Code</td><td><form:input path="programCode"/></td></tr>
<tr><td>Additional Info</td><td><form:input path="additionalInfo"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th>Action Date</th><th>User ID</th><th>Action Code</th><th>Result</th><th>Program</th><th>Additional Info</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><fmt:formatDate value="${row.actionDate.time}" pattern="dd/MM/yyyy HH:mm:ss"/></td><td>${row.userId}</td><td>${row.actionCode}</td><td>${row.actionResult}</td><td>${row.programCode} ${row.programName}</td><td>${row.additionalInfo}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
