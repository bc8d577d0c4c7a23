<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Report14</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/reportph3/Report14.html" target="_blank">
<table>
<tr><td>CheckFlag</td><td><form:input path="checkFlag"/></td></tr>
<tr><td>PaymentDateFrom</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>PaymentDateTo</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>OwnerBrokerId</td><td><form:input path="ownerBrokerId"/></td></tr>
<tr><td>BrokerId</td><td><form:input path="brokerId"/></td></tr>
<tr><td>Month</td><td><form:input path="month"/></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<tr><td>SeqNo</td><td><form:input path="seqNo"/></td></tr>
<tr><td>TaskType</td><td><form:input path="taskType"/></td></tr>
<tr><td>Option1</td><td><form:input path="option1"/></td></tr>
<!-- UNUSED bankList -->
<!-- UNUSED bankAccountList -->
<!-- UNUSED BankAccountHLits -->
<!-- UNUSED BankAccountHLits1 -->
</table>
<input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
