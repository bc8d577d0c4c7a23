<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>ChecklistNewJobJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/ChecklistNewJobJasper.html" target="_blank">
<table>
<tr><td>BankAccountNo</td><td><form:select path="bankAccountNo"><form:option value=""></form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>TimeBegin</td><td><form:input path="timeBegin"/></td></tr>
<tr><td>TimeEnd</td><td><form:input path="timeEnd"/></td></tr>
<tr><td>CheckFlag</td><td><form:input path="checkFlag"/></td></tr>
<tr><td>PaymentDateFrom</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>PaymentDateTo</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>UserName</td><td><form:input path="userName"/></td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
