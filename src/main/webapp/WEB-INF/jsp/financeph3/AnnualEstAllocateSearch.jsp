<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Annual estimate allocate search</h3>
<form:form modelAttribute="DataStatementForm" method="post" action="${pageContext.request.contextPath}/financeph3/AnnualEstAllocateSearch.html">
<table>
<tr><td>Month (MM)</td><td><form:input path="month"/></td></tr>
<tr><td>Year (yyyy)</td><td><form:input path="year"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<table border="1">
<tr><th></th><th>Header</th><th>Month</th><th>Year</th><th>Created by</th><th>Report</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="headerId" value="${row.annualEstHeaderId}"/></td><td>${row.annualEstHeaderId}</td><td>${row.estMonth}</td><td>${row.estYear}</td><td>${row.createdBy}</td>
<td><a href="AnnualEstAllocateSearch.html?id=${row.annualEstHeaderId}&fileTypeReport=.PDF">PDF</a> <a href="AnnualEstAllocateSearch.html?id=${row.annualEstHeaderId}&fileTypeReport=.XLS">Excel</a></td></tr>
</c:forEach>
</table>
</form:form>
</body></html>
