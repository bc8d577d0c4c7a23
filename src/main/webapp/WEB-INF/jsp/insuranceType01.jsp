<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Insurance Type</h3>
<form:form modelAttribute="insuranceTypeBean" method="post" action="${pageContext.request.contextPath}/insuranceType01.html">
<input type="hidden" name="flag" value="${flag}">
Code <c:choose><c:when test="${flag == 'update'}"><form:input path="insuranceTypeCode" readonly="true"/></c:when><c:otherwise><form:input path="insuranceTypeCode"/></c:otherwise></c:choose><br>
Name <form:input path="insuranceTypeName"/><br>
Status <form:input path="statusFlag"/><br>
<input type="submit" name="save" value="Save"> <a href="${pageContext.request.contextPath}/insuranceType.html">Back</a>
</form:form>
</body></html>
