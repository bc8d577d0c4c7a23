<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Report14</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/reportph3/Report14.html" target="_blank">
<table>
<tr><td>Check flag</td><td><form:input path="checkFlag"/></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date to</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Owner broker id</td><td><form:input path="ownerBrokerId"/></td></tr>
<tr><td>Broker id</td><td><form:input path="brokerId"/></td></tr>
<tr><td>Month</td><td><form:input path="month"/></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<tr><td>Seq no</td><td><form:input path="seqNo"/></td></tr>
<tr><td>Task type</td><td><form:input path="taskType"/></td></tr>
<tr><td>Option 1</td><td><form:select path="option1"><form:option value=""></form:option><c:forEach items="${BankAccountHLits}" var="g"><form:option value="${g.key}" label="${g.value}"/></c:forEach></form:select></td></tr>
</table>
<input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
