<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type-O Credit Type Entry</h3>
<form:form modelAttribute="MstTypeoCreditTypeBean" method="post" action="${pageContext.request.contextPath}/masterph3/MstTypeoCreditTypeEntry.html">
<table>
<tr><td>Code</td><td><form:input path="typeoCreditCode"/></td></tr>
<tr><td>Name</td><td><form:input path="typeoCreditName"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="" label="--"/><form:option value="1" label="1 : ใช้งาน"/><form:option value="0" label="0 : ไม่ใช้งาน"/></form:select></td></tr>
<tr><td>Default</td><td><form:select path="defaultFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>Default Auto</td><td><form:select path="defaultAutoFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>Fee</td><td><form:select path="feeFlag"><form:option value="" label="--"/><form:option value="1" label="1"/><form:option value="0" label="0"/></form:select></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/masterph3/MstTypeoCreditType.html?p=1">Back</a>
</form:form>
</body></html>
