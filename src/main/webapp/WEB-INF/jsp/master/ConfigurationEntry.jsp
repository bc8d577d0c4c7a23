<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Configuration</h3>
<form:form modelAttribute="ConfigurationBean" method="post" action="${pageContext.request.contextPath}/master/ConfigurationEntry.html">
<table>
<tr><td>Key</td><td><form:input path="configKey"/></td></tr>
<tr><td>Value 1</td><td><form:input path="configValue1"/></td></tr>
<tr><td>Value 2</td><td><form:input path="configValue2"/></td></tr>
<tr><td>Value 3</td><td><form:input path="configValue3"/></td></tr>
<tr><td>Description</td><td><form:input path="configDesc"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/Configuration.html">Back</a>
</form:form>
</body></html>
