<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Report18</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/reportph3/Report18.html" target="_blank">
<table>
<tr><td>Month</td><td><form:input path="month"/></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<tr><td>ListOutOfTransactionId</td><td><form:input path="listOutOfTransactionId"/></td></tr>
<tr><td>Id2</td><td><form:input path="id2"/></td></tr>
<!-- UNUSED bankList -->
<!-- UNUSED bankAccountList -->
<!-- UNUSED BankAccountHLits -->
<!-- UNUSED teamModel -->
</table>
<input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
