<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>AS400 fee import</h3>
<form:form modelAttribute="DataAs400FeeForm" method="post" action="${pageContext.request.contextPath}/financeph3/As400FeeImport.html">
<table>
<tr><td>Rows (JSON array)</td><td><textarea name="jsonTableEntry" rows="4" cols="80"><c:out value="${resultJson}"/></textarea></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
