<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Payment Method</h3>
<form:form modelAttribute="paymentMethodBean" method="post" action="${pageContext.request.contextPath}/paymentMethod01.html">
<input type="hidden" name="flag" value="${flag}">
Code <c:choose><c:when test="${flag == 'update'}"><form:input path="paymentMethodCode" readonly="true"/></c:when><c:otherwise><form:input path="paymentMethodCode"/></c:otherwise></c:choose><br>
Name <form:input path="paymentMethodName"/><br>
Type <form:input path="paymentMethodType"/><br>
Reconcile EDC <form:input path="reconcileEdc"/><br>
<input type="submit" name="save" value="Save"> <a href="${pageContext.request.contextPath}/paymentMethod.html">Back</a>
</form:form>
</body></html>
