<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Report16</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/reportph3/Report16.html" target="_blank">
<table>
<tr><td>Option 1</td><td><form:input path="option1"/></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value=""></form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Account date</td><td><form:input path="accountDate" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Option 2</td><td><form:input path="option2"/></td></tr>
<input type="hidden" name="brokerId" value="${brokerId}">
<tr><td>Amount</td><td><form:input path="amount"/></td></tr>
<tr><td>Option 4</td><td><form:input path="option4"/></td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
