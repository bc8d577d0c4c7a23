<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>ReportR3119</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/reportph3/ReportR3119.html" target="_blank">
<table>
<tr><td>Month</td><td><form:input path="month"/></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<tr><td>Month2</td><td><form:input path="month2"/></td></tr>
<tr><td>Year2</td><td><form:input path="year2"/></td></tr>
<tr><td>ListOutOfTransactionId</td><td><form:input path="listOutOfTransactionId"/></td></tr>
<tr><td>TeamId</td><td><form:select path="teamId"><form:option value=""></form:option><form:options items="${teamModel}"/></form:select></td></tr>
<!-- UNUSED bankList -->
<!-- UNUSED bankAccountList -->
<!-- UNUSED BankAccountHLits -->
</table>
<input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
