<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>CCPMerchantSummeryJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/CCPMerchantSummeryJasper.html" target="_blank">
<table>
<tr><td>List order by type</td><td><c:forEach items="${BankAccountHLits}" var="g" varStatus="s"><c:if test="${!s.first}"><br></c:if><form:checkbox path="listOrderByType" value="${g.key.toPlainString()}" label="${g.value}"/></c:forEach></td></tr>
<tr><td>Salechannel payment id</td><td><form:select path="salechannelPaymentId"><form:option value="all">All</form:option><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Month</td><td><form:input path="month"/></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date to</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Merchant id</td><td><form:select path="merchantId"><form:option value=""></form:option><form:options items="${merchantIdList}"/></form:select></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value=""></form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
