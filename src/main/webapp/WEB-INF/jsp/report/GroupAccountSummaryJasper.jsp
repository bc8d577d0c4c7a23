<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>GroupAccountSummaryJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/GroupAccountSummaryJasper.html" target="_blank">
<table>
<tr><td>ListOrderByType</td><td><form:input path="listOrderByType"/></td></tr>
<tr><td>Month</td><td><form:input path="month"/></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<!-- UNUSED BankAccountHLits -->
</table>
<input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
