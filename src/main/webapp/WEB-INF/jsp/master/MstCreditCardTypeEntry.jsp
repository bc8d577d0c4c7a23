<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Credit card type</h3>
<form:form modelAttribute="MstCreditCardTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstCreditCardTypeEntry.html">
<table>
<tr><td>Bank card type</td><td><form:input path="bankCardType"/></td></tr>
<tr><td>Global card type</td><td><form:input path="globalCardType"/></td></tr>
<tr><td>Master type</td><td><form:input path="masterType"/></td></tr>
</table>
<form:hidden path="creditCardTypeId"/>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstCreditCardType.html">Back</a>
</form:form>
</body></html>
