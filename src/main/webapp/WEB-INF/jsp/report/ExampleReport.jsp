<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Example Report</h3>
<form method="post" action="${pageContext.request.contextPath}/report/ExampleReport.html" target="_blank">
<input type="submit" name="pdf" value="PDF">
</form>
</body></html>
