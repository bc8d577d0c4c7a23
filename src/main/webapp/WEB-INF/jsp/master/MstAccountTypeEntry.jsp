<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Account type</h3>
<form:form modelAttribute="MstAccountTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstAccountTypeEntry.html">
<table>
<tr><td>ID</td><td><form:input path="accountTypeId"/></td></tr>
<tr><td>Name</td><td><form:input path="accountTypeName"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstAccountType.html">Back</a>
</form:form>
</body></html>
