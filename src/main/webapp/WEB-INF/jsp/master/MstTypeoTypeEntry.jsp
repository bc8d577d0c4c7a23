<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type-O Type Entry</h3>
<form:form modelAttribute="MstTypeoTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstTypeoTypeEntry.html">
<form:hidden path="typeoTypeId"/>
<table>
<tr><td>Name</td><td><form:input path="typeoTypeName"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="" label="--"/><form:option value="1" label="1 : ใช้งาน"/><form:option value="0" label="0 : ไม่ใช้งาน"/></form:select></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstTypeoType.html?p=1">Back</a>
</form:form>
</body></html>
