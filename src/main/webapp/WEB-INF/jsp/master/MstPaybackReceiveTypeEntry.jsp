<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Payback Receive Type Entry</h3>
<form:form modelAttribute="MstPaybackReceiveTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstPaybackReceiveTypeEntry.html">
<form:hidden path="paybackReceiveTypeId"/>
<table>
<tr><td>Code</td><td><form:input path="paybackReceiveTypeCode"/></td></tr>
<tr><td>Name</td><td><form:input path="paybackReceiveTypeName"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstPaybackReceiveType.html?p=1">Back</a>
</form:form>
</body></html>
