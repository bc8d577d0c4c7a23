<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Consent type</h3>
<form:form modelAttribute="MstConsentTyeBean" method="post" action="${pageContext.request.contextPath}/master/MstConsentTypeEntry.html">
<table>
<tr><td>Code</td><td><form:input path="consentTypeCode"/></td></tr>
<tr><td>Name</td><td><form:input path="consentName"/></td></tr>
<tr><td>Description</td><td><form:input path="consentDesc"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
</table>
<input type="hidden" name="flag" value="${flag}">
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstConsentType.html">Back</a>
</form:form>
</body></html>
