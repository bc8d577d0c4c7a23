<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Add-new type</h3>
<form:form modelAttribute="MstAddNewTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstAddnewTypeEntry.html">
<table>
<tr><td>ID</td><td><form:input path="addnewTypeId"/></td></tr>
<tr><td>Name</td><td><form:input path="addnewTypeName"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstAddnewType.html">Back</a>
</form:form>
</body></html>
