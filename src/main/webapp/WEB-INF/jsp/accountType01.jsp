<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Account Type</h3>
<form:form modelAttribute="accountTypeBean" method="post" action="${pageContext.request.contextPath}/accountType01.html">
<input type="hidden" name="flag" value="${flag}">
ID <c:choose><c:when test="${flag == 'update'}"><form:input path="accountTypeId" readonly="true"/></c:when><c:otherwise><form:input path="accountTypeId"/></c:otherwise></c:choose><br>
Name <form:input path="accountTypeName"/><br>
<input type="submit" name="save" value="Save"> <a href="${pageContext.request.contextPath}/accountType.html">Back</a>
</form:form>
</body></html>
