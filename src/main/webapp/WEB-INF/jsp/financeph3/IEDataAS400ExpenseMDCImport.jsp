<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions"%>
<h3>IE data AS400 expense MDC import</h3>
<form:form modelAttribute="DataAs400ExpenseMdcForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400ExpenseMDCImport.html">
<p>Rows as JSON; the last row is the blank entry row {}.</p>
<c:set var="rows">${resultJson}</c:set>
<c:if test="${not fn:endsWith(rows, '{}]')}"><c:set var="rows" value="${empty rows or rows == '[]' ? '[{}]' : fn:substring(rows, 0, fn:length(rows) - 1).concat(',{}]')}"/></c:if>
<table>
<tr><td>Rows (JSON array)</td><td><textarea name="jsonTableEntry" rows="4" cols="80"><c:out value="${rows}"/></textarea></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
