<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Monthly media / cheque</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEReportMonthlyMediaCheque.html">
<table>
<tr><td>Month (MM)</td><td><form:input path="month"/></td></tr>
<tr><td>Year (yyyy)</td><td><form:input path="year"/></td></tr>
<tr><td>or date from (dd/MM/yyyy)</td><td><form:input path="paymentDateFrom"/></td></tr>
<tr><td>Date to</td><td><form:input path="paymentDateTo"/></td></tr>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>or account no</td><td><form:input path="option1"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<table border="1">
<tr><th>No</th><th>Bank account</th><th>Cheque date</th><th>Cheque no</th><th>Cheque</th><th>MDC</th><th>Clearing</th><th>Expense</th><th>Total</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.rowNo}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.chequeDate}" pattern="dd/MM/yyyy"/></td><td>${row.chequeNo}</td><td><fmt:formatNumber value="${row.chqAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.mdcAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.clearingAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.expAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.grandAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<c:forEach items="${resultSummery}" var="r"><tr><c:forEach items="${r}" var="v"><td>${v}</td></c:forEach></tr></c:forEach>
</table>
</form:form>
</body></html>
