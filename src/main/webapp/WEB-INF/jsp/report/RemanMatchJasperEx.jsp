<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>RemanMatchJasperEx</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/RemanMatchJasperEx.html" target="_blank">
<table>
<tr><td>Option1</td><td><form:input path="option1"/></td></tr>
<tr><td>BankAccountNo</td><td><form:select path="bankAccountNo"><form:option value=""></form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>PaymentDateFrom</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>PaymentDateTo</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>AccountDate</td><td><form:input path="accountDate" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>TopupLoanFlag</td><td><form:input path="topupLoanFlag"/></td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
