<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>TestJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/TestJasper.html" target="_blank">
<table>
<tr><td>List back account no</td><td><form:checkboxes path="listBackAccountNo" items="${bankAccountList}" delimiter="<br>"/></td></tr>
<tr><td>Month</td><td><form:input path="month"/></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date to</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date begin</td><td><form:input path="paymentDateBegin" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date end</td><td><form:input path="paymentDateEnd" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Task type</td><td><form:input path="taskType"/></td></tr>
<tr><td>User id</td><td><form:input path="userId"/></td></tr>
<tr><td>Actual matched date</td><td><form:input path="actualMatchedDate" size="10"/> dd/MM/yyyy</td></tr>
</table>
<input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
