<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>GroupAccountSummaryJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/GroupAccountSummaryJasper.html" target="_blank">
<table>
<tr><td>List order by type</td><td><c:forEach items="${BankAccountHLits}" var="g" varStatus="s"><c:if test="${!s.first}"><br></c:if><form:checkbox path="listOrderByType" value="${g.key.toPlainString()}" label="${g.value}"/></c:forEach></td></tr>
<tr><td>Month</td><td><form:input path="month"/></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date to</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
</table>
<input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
