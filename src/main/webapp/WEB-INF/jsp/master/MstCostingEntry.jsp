<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Costing</h3>
<form:form modelAttribute="MstCostingBean" method="post" action="${pageContext.request.contextPath}/master/MstCostingEntry.html">
<table>
<tr><td>Name</td><td><form:input path="costingName"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
</table>
<form:hidden path="costingId"/>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstCosting.html">Back</a>
</form:form>
</body></html>
