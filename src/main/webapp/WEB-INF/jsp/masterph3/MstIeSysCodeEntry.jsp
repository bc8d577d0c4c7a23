<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>I/E System Code Entry</h3>
<form:form modelAttribute="MstIeSysCodeBean" method="post" action="${pageContext.request.contextPath}/masterph3/MstIeSysCodeEntry.html">
<table>
<tr><td>Code</td><td><form:input path="ieSysCode"/></td></tr>
<tr><td>Name</td><td><form:input path="ieSysName"/></td></tr>
<tr><td>I/E Flag</td><td><form:input path="ieFlag"/></td></tr>
<tr><td>Group Flag</td><td><form:input path="ieGroupFlag"/></td></tr>
<tr><td>Cash Flag</td><td><form:input path="cashFlag"/></td></tr>
<tr><td>Group Code</td><td><form:input path="ieGroupCode"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/masterph3/MstIeSysCode.html?p=1">Back</a>
</form:form>
</body></html>
