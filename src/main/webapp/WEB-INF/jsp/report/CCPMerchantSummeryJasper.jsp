<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>CCPMerchantSummeryJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/CCPMerchantSummeryJasper.html" target="_blank">
<table>
<tr><td>ListOrderByType</td><td><form:input path="listOrderByType"/></td></tr>
<tr><td>SalechannelPaymentId</td><td><form:select path="salechannelPaymentId"><form:option value="all">All</form:option><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Month</td><td><form:input path="month"/></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<tr><td>MerchantId</td><td><form:select path="merchantId"><form:option value="all">All</form:option><form:options items="${merchantIdList}"/></form:select></td></tr>
<tr><td>BankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="all">All</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<!-- UNUSED BankAccountHLits -->
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
