<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Report16</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/reportph3/Report16.html" target="_blank">
<table>
<tr><td>BankAccountNo</td><td><form:select path="bankAccountNo"><form:option value=""></form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>AccountDate</td><td><form:input path="accountDate" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Option2</td><td><form:input path="option2"/></td></tr>
<tr><td>BrokerId</td><td><form:input path="brokerId"/></td></tr>
<tr><td>Amount</td><td><form:input path="amount"/></td></tr>
<!-- UNUSED bankList -->
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
