<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Cancel type</h3>
<form:form modelAttribute="MstCancelTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstCancelTypeEntry.html">
<table>
<tr><td>Name</td><td><form:input path="cancelName"/></td></tr>
<tr><td>Recording code</td><td><form:input path="recordingCode"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
</table>
<form:hidden path="cancelTypeId"/>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstCancelType.html">Back</a>
</form:form>
</body></html>
