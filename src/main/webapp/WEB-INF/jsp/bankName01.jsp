<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank</h3>
<form:form modelAttribute="bankNameBean" method="post" action="${pageContext.request.contextPath}/bankName01.html">
<input type="hidden" name="flag" value="${flag}">
Bank code <c:choose><c:when test="${flag == 'update'}"><form:input path="bankCode" readonly="true"/></c:when><c:otherwise><form:input path="bankCode"/></c:otherwise></c:choose><br>
Bank name <form:input path="bankName"/><br>
Full name <form:input path="bankNameFull"/><br>
Short name (Eng) <form:input path="bankShortNameEng"/><br>
Status <form:input path="statusFlag"/><br>
<input type="submit" name="save" value="Save"> <a href="${pageContext.request.contextPath}/bankName.html">Back</a>
</form:form>
</body></html>
