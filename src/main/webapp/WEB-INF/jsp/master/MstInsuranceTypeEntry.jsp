<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Insurance type</h3>
<form:form modelAttribute="MstInsuranceTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstInsuranceTypeEntry.html">
<table>
<tr><td>Code</td><td><form:input path="insuranceTypeCode"/></td></tr>
<tr><td>Name</td><td><form:input path="insuranceTypeName"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstInsuranceType.html">Back</a>
</form:form>
</body></html>
