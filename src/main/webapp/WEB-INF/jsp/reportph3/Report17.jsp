<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Report17</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/reportph3/Report17.html" target="_blank">
<table>
<tr><td>Month</td><td><form:input path="month"/></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<tr><td>Option1</td><td><form:input path="option1"/></td></tr>
<tr><td>TeamId</td><td><form:select path="teamId"><form:option value=""></form:option><form:options items="${teamList}"/></form:select></td></tr>
<tr><td>BankAccountNo</td><td><form:select path="bankAccountNo"><form:option value=""></form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>PaymentMethodCode</td><td><form:select path="paymentMethodCode"><form:option value=""></form:option><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>MerchantId</td><td><form:select path="merchantId"><form:option value=""></form:option><form:options items="${merchantIdList}"/></form:select></td></tr>
<tr><td>BrokerId</td><td><form:input path="brokerId"/></td></tr>
<!-- UNUSED BankAccountHLits -->
</table>
<input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
