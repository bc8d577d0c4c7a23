<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Config Scheduler</h3>
<form:form modelAttribute="ConfigurationForm" method="post" action="${pageContext.request.contextPath}/masterph3/ConfigScheduler.html">
<table border="1">
<tr><th></th><th>Key</th><th>From (HH:mm)</th><th>To (HH:mm)</th><th>Value 3</th></tr>
<c:forEach items="${ConfigurationForm.listOfConfigurationBean}" var="cfg" varStatus="st">
<tr><td><input type="checkbox" name="schedul" value="${st.index}"></td>
<td>${cfg.configKey}<form:hidden path="listOfConfigurationBean[${st.index}].configKey"/></td>
<td><form:input path="listOfConfigurationBean[${st.index}].configValue1"/></td>
<td><form:input path="listOfConfigurationBean[${st.index}].configValue2"/></td>
<td><form:input path="listOfConfigurationBean[${st.index}].configValue3"/></td></tr>
</c:forEach>
</table>
<input type="submit" name="addData" value="Add Row">
<input type="submit" name="deleteData" value="Delete Selected">
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
