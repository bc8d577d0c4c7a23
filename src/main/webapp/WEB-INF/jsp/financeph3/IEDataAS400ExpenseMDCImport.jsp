<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IE data AS400 expense MDC import</h3>
<form:form modelAttribute="DataAs400ExpenseMdcForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400ExpenseMDCImport.html">
<table>
<tr><td>Rows (JSON array)</td><td><textarea name="jsonTableEntry" rows="4" cols="80"><c:out value="${resultJson}"/></textarea></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
