<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>BP Transaction Log Report</h3>
<form method="get" action="${pageContext.request.contextPath}/report/BPTransectionLogJasper.html" target="_blank">
<table>
<tr><td>Transaction ID</td><td><input type="text" name="id" value="<c:out value="${param.id}"/>"></td></tr>
<tr><td>File type</td><td><select name="fileType"><option value="PDF">PDF</option><option value="EXCEL">Excel</option></select></td></tr>
</table>
<input type="submit" value="Report">
</form>
</body></html>
