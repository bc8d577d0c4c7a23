<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>TimePremiumReceiveJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/TimePremiumReceiveJasper.html" target="_blank">
<table>
<tr><td>BankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="all">All</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>TaskType</td><td><form:select path="taskType"><form:option value=""></form:option><form:options items="${listMatchingTaskType}"/></form:select></td></tr>
<tr><td>Option2</td><td><form:input path="option2"/></td></tr>
<tr><td>ListOrderByType</td><td><form:input path="listOrderByType"/></td></tr>
<tr><td>SalechannelId</td><td><form:input path="salechannelId"/></td></tr>
<tr><td>PaymentDateBegin</td><td><form:input path="paymentDateBegin" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>PaymentDateEnd</td><td><form:input path="paymentDateEnd" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>MatchingTaskCode</td><td><form:input path="matchingTaskCode"/></td></tr>
<!-- UNUSED BankAccountHLits -->
<!-- UNUSED listSaleChannel -->
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
