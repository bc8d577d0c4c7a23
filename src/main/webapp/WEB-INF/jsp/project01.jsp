<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Project</h3>
<form:form modelAttribute="projectBean" method="post" action="${pageContext.request.contextPath}/project01.html">
<input type="hidden" name="flag" value="${flag}">
Project code <c:choose><c:when test="${flag == 'update'}"><form:input path="projectCode" readonly="true"/></c:when><c:otherwise><form:input path="projectCode"/></c:otherwise></c:choose><br>
Project name <form:input path="projectName"/><br>
Status <form:input path="statusFlag"/><br>
<input type="submit" name="save" value="Save"> <a href="${pageContext.request.contextPath}/project.html">Back</a>
</form:form>
</body></html>
