<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Gift</h3>
<form:form modelAttribute="giftBean" method="post" action="${pageContext.request.contextPath}/gift01.html">
<input type="hidden" name="flag" value="${flag}">
Gift code <c:choose><c:when test="${flag == 'update'}"><form:input path="giftCode" readonly="true"/></c:when><c:otherwise><form:input path="giftCode"/></c:otherwise></c:choose><br>
Gift name <form:input path="giftName"/><br>
Status <form:input path="statusFlag"/><br>
<input type="submit" name="save" value="Save"> <a href="${pageContext.request.contextPath}/gift.html">Back</a>
</form:form>
</body></html>
