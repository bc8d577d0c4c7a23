<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions"%>
<h3>Annual estimate allocate edit</h3>
<form:form modelAttribute="DataStatementForm" method="post" action="${pageContext.request.contextPath}/financeph3/AnnualEstAllocateEdit.html">
<form:hidden path="dataGroupId"/>
<form:hidden path="month"/>
<form:hidden path="year"/>
<table>
<tr><td>Month to edit</td><td><form:input path="month1"/></td></tr>
<tr><td>Increase %</td><td><form:input path="total"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="save" value="Save">
<input type="submit" name="pdf" value="PDF">
<h4>Income</h4>
<table border="1">
<tr><th>Group</th><th>Jan</th><th>Feb</th><th>Mar</th><th>Apr</th><th>May</th><th>Jun</th><th>Jul</th><th>Aug</th><th>Sep</th><th>Oct</th><th>Nov</th><th>Dec</th><th>Total</th><th>Allocate</th></tr>
<c:forEach items="${resultListIncome}" var="row" varStatus="s">
<tr><td>${row.groupName}</td><td><fmt:formatNumber value="${row.amountJan}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountFeb}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMar}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountApr}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMay}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJun}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJul}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountAug}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountSep}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountOct}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountNov}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountDec}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumAmount}" pattern="#,##0.00"/></td><td><input type="hidden" name="incomeAmountList[${s.index}].groupBankAccountH" value="${row.groupBankAccountH}"/><input name="incomeAmountList[${s.index}].allocateAmount" value="${row.allocateAmount}"/></td></tr>
</c:forEach>
</table>
<table border="1">
<c:forEach items="${sumListIncome}" var="row">
<tr><td>Sum</td><td><fmt:formatNumber value="${row.amountJan}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountFeb}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMar}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountApr}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMay}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJun}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJul}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountAug}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountSep}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountOct}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountNov}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountDec}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Expense</h4>
<table border="1">
<tr><th>Group</th><th>Jan</th><th>Feb</th><th>Mar</th><th>Apr</th><th>May</th><th>Jun</th><th>Jul</th><th>Aug</th><th>Sep</th><th>Oct</th><th>Nov</th><th>Dec</th><th>Total</th><th>Allocate</th></tr>
<c:forEach items="${resultListExpense}" var="row" varStatus="s">
<tr><td>${row.groupName}</td><td><fmt:formatNumber value="${row.amountJan}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountFeb}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMar}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountApr}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMay}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJun}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJul}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountAug}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountSep}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountOct}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountNov}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountDec}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumAmount}" pattern="#,##0.00"/></td><td><input type="hidden" name="expenseAmountList[${s.index}].groupBankAccountH" value="${row.groupBankAccountH}"/><input name="expenseAmountList[${s.index}].allocateAmount" value="${row.allocateAmount}"/></td></tr>
</c:forEach>
</table>
<table border="1">
<c:forEach items="${sumListExpense}" var="row">
<tr><td>Sum</td><td><fmt:formatNumber value="${row.amountJan}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountFeb}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMar}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountApr}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMay}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJun}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJul}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountAug}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountSep}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountOct}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountNov}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountDec}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Actual</h4>
<c:set var="monthCol" value="amount${fn:substring('JanFebMarAprMayJunJulAugSepOctNovDec', (DataStatementForm.month1 - 1) * 3, DataStatementForm.month1 * 3)}"/>
<table border="1">
<tr><th>Group</th><th>${monthly[0]}</th></tr>
<c:forEach items="${resultListActual}" var="row" varStatus="s">
<tr><td>${row.groupName}</td><td><fmt:formatNumber value="${row.allocateAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<c:forEach items="${sumListActual}" var="row">
<tr><td>Sum</td><td><fmt:formatNumber value="${row[monthCol]}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
</form:form>
</body></html>
