<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>BPCreditProtectionExtJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/BPCreditProtectionExtJasper.html" target="_blank">
<table>
<tr><td>Option1</td><td><form:select path="option1"><form:option value="">All</form:option><form:option value="O">ORD</form:option><form:option value="C">CR</form:option></form:select></td></tr>
<tr><td>Option2</td><td><form:select path="option2"><form:option value="1">ยอดเงิน Pay - In</form:option><form:option value="2">ยอดเงินปัจจุบัน</form:option></form:select></td></tr>
<tr><td>Bank code</td><td><form:select path="bankCode"><form:option value=""></form:option><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value=""></form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date to</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Matched date from</td><td><form:input path="matchedDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Matched date to</td><td><form:input path="matchedDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Amount</td><td><form:input path="amount"/></td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
