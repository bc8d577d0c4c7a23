<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>TransferJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/TransferJasper.html" target="_blank">
<table>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value="all">All</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date to</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date begin</td><td><form:input path="paymentDateBegin" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date end</td><td><form:input path="paymentDateEnd" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Amount</td><td><form:input path="amount"/></td></tr>
<tr><td>Matching task code</td><td><form:select path="matchingTaskCode"><form:option value=""></form:option><form:options items="${matchingTaskCodeList}"/></form:select></td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
