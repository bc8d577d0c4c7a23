<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Project Entry</h3>
<form:form modelAttribute="MstProjectBean" method="post" action="${pageContext.request.contextPath}/master/MstProjectEntry.html">
<table>
<tr><td>Code</td><td><form:input path="projectCode"/></td></tr>
<tr><td>Name</td><td><form:input path="projectName"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="" label="--"/><form:option value="1" label="1 : ใช้งาน"/><form:option value="0" label="0 : ไม่ใช้งาน"/></form:select></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstProject.html?p=1">Back</a>
</form:form>
</body></html>
