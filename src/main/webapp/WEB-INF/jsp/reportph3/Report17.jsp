<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Report17</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/reportph3/Report17.html" target="_blank">
<table>
<tr><td>Month</td><td><form:input path="month"/></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date to</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Option 1</td><td><form:select path="option1"><form:option value=""></form:option><c:forEach items="${BankAccountHLits}" var="g"><form:option value="${g.key}" label="${g.value}"/></c:forEach></form:select></td></tr>
<tr><td>Team id</td><td><form:select path="teamId"><form:option value=""></form:option><form:options items="${teamList}"/></form:select></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value=""></form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Payment method code</td><td><form:select path="paymentMethodCode"><form:option value=""></form:option><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Merchant id</td><td><form:select path="merchantId"><form:option value=""></form:option><form:options items="${merchantIdList}"/></form:select></td></tr>
<tr><td>Broker id</td><td><form:input path="brokerId"/></td></tr>
<tr><td>Option 2</td><td><form:input path="option2"/></td></tr>
</table>
<input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
