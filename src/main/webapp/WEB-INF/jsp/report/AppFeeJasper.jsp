<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>AppFeeJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/AppFeeJasper.html" target="_blank">
<table>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value="all">All</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Salechannel payment id</td><td><form:select path="salechannelPaymentId"><form:option value="all">All</form:option><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Option 1</td><td><form:select path="option1"><form:option value="all">All</form:option><c:forEach items="${BankAccountHLits}" var="g"><form:option value="${g.key}" label="${g.value}"/></c:forEach></form:select></td></tr>
<tr><td>Month</td><td><form:input path="month"/></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date to</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Merchant id</td><td><form:input path="merchantId"/></td></tr>
<tr><td>Bank code</td><td><form:select path="bankCode"><form:option value=""></form:option><form:options items="${bankList}"/></form:select></td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
