<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Report21</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/reportph3/Report21.html" target="_blank">
<table>
<tr><td>List of status code</td><td><form:checkboxes path="listOfStatusCode" items="${BankAccountHLits}" delimiter="<br>"/></td></tr>
<tr><td>Month</td><td><form:input path="month"/></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date to</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Actual matched date</td><td><form:input path="actualMatchedDate" size="10"/> dd/MM/yyyy</td></tr>
</table>
<input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
