<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>SendFinanceMatchPayBackJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/SendFinanceMatchPayBackJasper.html" target="_blank">
<table>
<tr><td>Matching task code</td><td><form:select path="matchingTaskCode"><form:option value=""></form:option><form:options items="${matchingTaskCodeList}"/></form:select></td></tr>
<tr><td>StatusCode</td><td><form:select path="statusCode"><form:option value="BEFORE">ก่อนส่งการเงิน</form:option><form:option value="AFTER">หลังส่งการเงิน</form:option></form:select></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value=""></form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date to</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>User name</td><td><form:input path="userName"/></td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
