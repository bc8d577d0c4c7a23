<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Report10</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/reportph3/Report10.html" target="_blank">
<table>
<tr><td>Month</td><td><form:input path="month"/></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date to</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Option 1</td><td><form:input path="option1"/></td></tr>
<tr><td>Option 3</td><td><form:input path="option3"/></td></tr>
<tr><td>Option 2</td><td><form:input path="option2"/></td></tr>
<tr><td>Broker id</td><td><form:input path="brokerId"/></td></tr>
<tr><td>Option 4</td><td><form:input path="option4"/></td></tr>
</table>
<input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
