<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEReportMonthlyChequeSummary</h3>
<%-- IEReportMonthlyChequeSummaryController.java --%>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEReportMonthlyChequeSummary.html">
<%-- form DataTransformForm --%>
<table>
<tr><td>paymentDateFrom</td><td><form:input path="paymentDateFrom"/></td></tr>  <%-- date --%>
<tr><td>paymentDateTo</td><td><form:input path="paymentDateTo"/></td></tr>  <%-- date --%>
<tr><td>year</td><td><form:input path="year"/></td></tr>
<tr><td>month</td><td><form:input path="month"/></td></tr>
<%-- ref dataMonthList : Map<String, String> --%>
<%-- ref dataAS400ExpenseList : List<DataAs400ExpenseBean> --%>
</table>
<input type="submit" name="search" value="Search">
<%-- checkbox name=chequeTypeCodeValue --%>
</form:form>
<%-- model: thisMonthAmountCheque, lastMonthAmountCheque, thisMonthAmountMDC, lastMonthAmountMDC, lastYearAmountCheque, lastYearAmountMDC, thisPercentCheque, thisPercentMdc, lastPercentCheque, lastPercentMdc, lastYearPercentCheque, lastYearPercentMdc, thisMonthCountCheque, lastMonthCountCheque, thisMonthCountMDC, lastMonthCountMDC, lastYearCountCheque, lastYearCountMDC, thisPercentCountCheque, thisPercentCountMdc, lastPercentCountCheque, lastPercentCountMdc, lastYearPercentCountCheque, lastYearPercentCountMdc, tmpRptChequeChangeBeans, tmpRptMDCChangeBeans, summaryChequeChangeForms, this_monthName, last_monthName, last_year --%>
</body></html>
