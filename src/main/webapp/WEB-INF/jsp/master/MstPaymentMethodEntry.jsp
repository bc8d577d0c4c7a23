<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Payment Method Entry</h3>
<form:form modelAttribute="MstPaymentMethodBean" method="post" action="${pageContext.request.contextPath}/master/MstPaymentMethodEntry.html">
<table>
<tr><td>Code</td><td><form:input path="paymentMethodCode"/></td></tr>
<tr><td>Name</td><td><form:input path="paymentMethodName"/></td></tr>
<tr><td>Type</td><td><form:input path="paymentMethodType"/></td></tr>
<tr><td>Reconcile EDC</td><td><form:select path="reconcileEdc"><form:option value="" label="--"/><form:option value="1" label="1"/><form:option value="0" label="0"/></form:select></td></tr>
<tr><td>AS400 Code</td><td><form:input path="paymentMethodCodeAS400"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstPaymentMethod.html?p=1">Back</a>
</form:form>
</body></html>
