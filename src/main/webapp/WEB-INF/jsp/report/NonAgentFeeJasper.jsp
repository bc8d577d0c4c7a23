<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>NonAgentFeeJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/NonAgentFeeJasper.html" target="_blank">
<table>
<tr><td>BankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="all">All</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>SalechannelPaymentId</td><td><form:select path="salechannelPaymentId"><form:option value="all">All</form:option><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Month</td><td><form:input path="month"/></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<tr><td>UserName</td><td><form:input path="userName"/></td></tr>
<tr><td>Option1</td><td><form:input path="option1"/></td></tr>
<tr><td>Option2</td><td><form:input path="option2"/></td></tr>
<tr><td>WorkTypeId</td><td><form:select path="workTypeId"><form:option value="all">All</form:option><form:options items="${WorkTypeList}"/></form:select></td></tr>
<!-- UNUSED BankAccountHLits -->
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
