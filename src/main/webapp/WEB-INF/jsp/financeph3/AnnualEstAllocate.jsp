<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Annual estimate allocate</h3>
<form:form modelAttribute="DataStatementForm" method="post" action="${pageContext.request.contextPath}/financeph3/AnnualEstAllocate.html">
<table>
<tr><td>Month (MM)</td><td><form:input path="month"/></td></tr>
<tr><td>Year (yyyy)</td><td><form:input path="year"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:if test="${flag != 1}"><input type="submit" name="save" value="Save"></c:if>
<input type="submit" name="pdf" value="PDF">
<c:forEach items="${monthly}" var="m" varStatus="s"><a href="AnnualEstAllocateEdit.html?monthChoose=${s.index + 1}">${m}</a> </c:forEach>
<h4>Income</h4>
<table border="1">
<tr><th>Group</th><th>Jan</th><th>Feb</th><th>Mar</th><th>Apr</th><th>May</th><th>Jun</th><th>Jul</th><th>Aug</th><th>Sep</th><th>Oct</th><th>Nov</th><th>Dec</th><th>Total</th></tr>
<c:forEach items="${resultListIncome}" var="row" varStatus="s">
<tr><td>${row.groupName}</td><td><fmt:formatNumber value="${row.amountJan}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountFeb}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMar}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountApr}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMay}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJun}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJul}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountAug}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountSep}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountOct}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountNov}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountDec}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<c:forEach items="${sumListIncome}" var="row">
<tr><td>Sum</td><td><fmt:formatNumber value="${row.amountJan}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountFeb}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMar}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountApr}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMay}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJun}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJul}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountAug}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountSep}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountOct}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountNov}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountDec}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Expense</h4>
<table border="1">
<tr><th>Group</th><th>Jan</th><th>Feb</th><th>Mar</th><th>Apr</th><th>May</th><th>Jun</th><th>Jul</th><th>Aug</th><th>Sep</th><th>Oct</th><th>Nov</th><th>Dec</th><th>Total</th></tr>
<c:forEach items="${resultListExpense}" var="row" varStatus="s">
<tr><td>${row.groupName}</td><td><fmt:formatNumber value="${row.amountJan}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountFeb}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMar}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountApr}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMay}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJun}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJul}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountAug}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountSep}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountOct}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountNov}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountDec}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<c:forEach items="${sumListExpense}" var="row">
<tr><td>Sum</td><td><fmt:formatNumber value="${row.amountJan}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountFeb}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMar}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountApr}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMay}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJun}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJul}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountAug}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountSep}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountOct}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountNov}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountDec}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Actual</h4>
<table border="1">
<tr><th>Group</th><th>Jan</th><th>Feb</th><th>Mar</th><th>Apr</th><th>May</th><th>Jun</th><th>Jul</th><th>Aug</th><th>Sep</th><th>Oct</th><th>Nov</th><th>Dec</th><th>Total</th></tr>
<c:forEach items="${resultListActual}" var="row" varStatus="s">
<tr><td>${row.groupName}</td><td><fmt:formatNumber value="${row.amountJan}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountFeb}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMar}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountApr}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMay}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJun}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJul}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountAug}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountSep}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountOct}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountNov}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountDec}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<c:forEach items="${sumListActual}" var="row">
<tr><td>Sum</td><td><fmt:formatNumber value="${row.amountJan}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountFeb}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMar}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountApr}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountMay}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJun}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountJul}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountAug}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountSep}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountOct}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountNov}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountDec}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
</form:form>
</body></html>
