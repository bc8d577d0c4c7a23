<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Report7</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/reportph3/Report7.html" target="_blank">
<table>
<tr><td>ListBackAccountNo</td><td><form:checkboxes path="listBackAccountNo" items="${bankAccountList}" delimiter="<br>"/></td></tr>
<tr><td>PaymentDateFrom</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>PaymentDateTo</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Option1</td><td><form:input path="option1"/></td></tr>
<tr><td>Option3</td><td><form:input path="option3"/></td></tr>
<!-- UNUSED bankList -->
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
