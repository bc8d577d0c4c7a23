<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>BankFeeJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/BankFeeJasper.html" target="_blank">
<table>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value="all">All</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Month</td><td><form:input path="month"/></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date to</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Bank code</td><td><form:select path="bankCode"><form:option value=""></form:option><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Option 1</td><td><form:select path="option1"><form:option value=""></form:option><form:options items="${recordingType}"/></form:select></td></tr>
<tr><td>Status split</td><td><form:input path="statusSplit"/></td></tr>
<tr><td>Payment date begin</td><td><form:input path="paymentDateBegin" size="10"/> dd/MM/yyyy</td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
