<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>RemanMatchJasperEx</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/RemanMatchJasperEx.html" target="_blank">
<table>
<tr><td>Option1</td><td><form:select path="option1"><form:option value="0">Prepare</form:option><form:option value="1">Reconcile</form:option><form:option value="2">Reconcile current</form:option></form:select></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value=""></form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date to</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Account date</td><td><form:input path="accountDate" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Topup loan flag</td><td><form:input path="topupLoanFlag"/></td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
