<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Message Editor</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/master/MstMessageEditor.html">
<table>
<tr><td>Message</td><td><form:textarea path="option1" rows="6" cols="80"/></td></tr>
<tr><td>Type</td><td><form:input path="option2"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
