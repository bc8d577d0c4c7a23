<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>ChecklistNewJobJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/ChecklistNewJobJasper.html" target="_blank">
<table>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value=""></form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Time begin</td><td><form:input path="timeBegin"/></td></tr>
<tr><td>Time end</td><td><form:input path="timeEnd"/></td></tr>
<tr><td>Check flag</td><td><form:input path="checkFlag"/></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date to</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>User name</td><td><form:input path="userName"/></td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
