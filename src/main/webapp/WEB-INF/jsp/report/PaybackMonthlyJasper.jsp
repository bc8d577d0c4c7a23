<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>PaybackMonthlyJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/PaybackMonthlyJasper.html" target="_blank">
<table>
<tr><td>ListBackAccountNo</td><td><form:checkboxes path="listBackAccountNo" items="${bankAccountList}" delimiter="<br>"/></td></tr>
<tr><td>Month</td><td><form:input path="month"/></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<tr><td>FileType</td><td><form:input path="fileType"/></td></tr>
<tr><td>ActualMatchedDate</td><td><form:input path="actualMatchedDate" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>PaymentDateFrom</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>PaymentDateTo</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<!-- UNUSED bankList -->
</table>
<input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
