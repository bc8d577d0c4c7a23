<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Costing</h3>
<form:form modelAttribute="costingBean" method="post" action="${pageContext.request.contextPath}/costing01.html">
<input type="hidden" name="flag" value="${flag}">
<form:hidden path="costingId"/>
Costing name <form:input path="costingName"/><br>
Status <form:input path="statusFlag"/><br>
<input type="submit" name="save" value="Save"> <a href="${pageContext.request.contextPath}/costing.html">Back</a>
</form:form>
</body></html>
