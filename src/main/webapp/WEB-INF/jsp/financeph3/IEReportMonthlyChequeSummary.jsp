<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Monthly cheque summary</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEReportMonthlyChequeSummary.html">
<table>
<tr><td>Month</td><td><form:select path="month"><form:options items="${dataMonthList}"/></form:select></td></tr>
<tr><td>Year</td><td><form:input path="year"/></td></tr>
<tr><td>Cheque types</td><td><c:forEach items="${dataAS400ExpenseList}" var="t"><label><input type="checkbox" name="chequeTypeCodeValue" value="${t.chequeTypeCode}"/>${t.chequeTypeCode}</label> </c:forEach></td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:if test="${not empty this_monthName}"><p>${this_monthName} / ${last_monthName} / ${last_year}</p>
<table border="1">
<tr><th></th><th>This month</th><th>%</th><th>Last month</th><th>%</th><th>Last year</th><th>%</th></tr>
<tr><td>Cheque amount</td><td><fmt:formatNumber value="${thisMonthAmountCheque}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${thisPercentCheque}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${lastMonthAmountCheque}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${lastPercentCheque}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${lastYearAmountCheque}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${lastYearPercentCheque}" pattern="#,##0.00"/></td></tr>
<tr><td>MDC amount</td><td><fmt:formatNumber value="${thisMonthAmountMDC}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${thisPercentMdc}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${lastMonthAmountMDC}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${lastPercentMdc}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${lastYearAmountMDC}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${lastYearPercentMdc}" pattern="#,##0.00"/></td></tr>
<tr><td>Cheque count</td><td>${thisMonthCountCheque}</td><td><fmt:formatNumber value="${thisPercentCountCheque}" pattern="#,##0.00"/></td><td>${lastMonthCountCheque}</td><td><fmt:formatNumber value="${lastPercentCountCheque}" pattern="#,##0.00"/></td><td>${lastYearCountCheque}</td><td><fmt:formatNumber value="${lastYearPercentCountCheque}" pattern="#,##0.00"/></td></tr>
<tr><td>MDC count</td><td>${thisMonthCountMDC}</td><td><fmt:formatNumber value="${thisPercentCountMdc}" pattern="#,##0.00"/></td><td>${lastMonthCountMDC}</td><td><fmt:formatNumber value="${lastPercentCountMdc}" pattern="#,##0.00"/></td><td>${lastYearCountMDC}</td><td><fmt:formatNumber value="${lastYearPercentCountMdc}" pattern="#,##0.00"/></td></tr>
</table></c:if>
<h4>Cheque</h4>
<table border="1">
<tr><th>Expense type</th><th>Cheque type</th><th>This month</th><th>Amount</th><th>Last month</th><th>Amount</th><th>Diff</th><th>%</th><th>Last year</th><th>Amount</th><th>Diff</th><th>%</th></tr>
<c:forEach items="${tmpRptChequeChangeBeans}" var="row">
<tr><td>${row.expType}</td><td>${row.chequeType}</td><td>${row.thisMonthCount}</td><td><fmt:formatNumber value="${row.thisMonthAmount}" pattern="#,##0.00"/></td><td>${row.lastMonthCount}</td><td><fmt:formatNumber value="${row.lastMonthAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.diffMonthAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.diffMonthAmountPercent}" pattern="#,##0.00"/></td><td>${row.lastYearCount}</td><td><fmt:formatNumber value="${row.lastYearAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.diffYearAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.diffYearAmountPercent}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>MDC</h4>
<table border="1">
<tr><th>Expense type</th><th>Cheque type</th><th>This month</th><th>Amount</th><th>Last month</th><th>Amount</th><th>Diff</th><th>%</th><th>Last year</th><th>Amount</th><th>Diff</th><th>%</th></tr>
<c:forEach items="${tmpRptMDCChangeBeans}" var="row">
<tr><td>${row.expType}</td><td>${row.chequeType}</td><td>${row.thisMonthCount}</td><td><fmt:formatNumber value="${row.thisMonthAmount}" pattern="#,##0.00"/></td><td>${row.lastMonthCount}</td><td><fmt:formatNumber value="${row.lastMonthAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.diffMonthAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.diffMonthAmountPercent}" pattern="#,##0.00"/></td><td>${row.lastYearCount}</td><td><fmt:formatNumber value="${row.lastYearAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.diffYearAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.diffYearAmountPercent}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Summary</h4>
<table border="1">
<tr><th>Expense type</th><th>This month</th><th>Count</th><th>%</th><th>Last month</th><th>Count</th><th>%</th><th>Last year</th><th>Count</th><th>%</th></tr>
<c:forEach items="${summaryChequeChangeForms}" var="row">
<tr><td>${row.expTypeName}</td><td><fmt:formatNumber value="${row.thisMonthAmount}" pattern="#,##0.00"/></td><td>${row.thisMonthCount}</td><td><fmt:formatNumber value="${row.thisMonthPercent}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.lastMonthAmount}" pattern="#,##0.00"/></td><td>${row.lastMonthCount}</td><td><fmt:formatNumber value="${row.lastMonthPercent}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.lastYearAmount}" pattern="#,##0.00"/></td><td>${row.lastYearCount}</td><td><fmt:formatNumber value="${row.lastYearPercent}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
</form:form>
</body></html>
