<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>AS400 cash connected AS400 import</h3>
<form:form modelAttribute="DataAs400CashConnectedForm" method="post" action="${pageContext.request.contextPath}/financeph3/As400CashConnectedAs400Import.html">
<table>
<tr><td>Match date from (dd/MM/yyyy)</td><td><form:input path="matchDateFrom"/></td></tr>
<tr><td>Match date to (dd/MM/yyyy)</td><td><form:input path="matchDateTo"/></td></tr>
<tr><td>Data group id</td><td><form:input path="dataGroupId"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="impAS400" value="Import from AS400">
<table border="1">
<tr><th>Data AS400 cash connected id</th><th>Bank account no</th><th>Bank branch no</th><th>Match date</th><th>CCN date</th><th>Confirm date</th><th>Stat</th><th>Reduced</th><th>Job amount</th><th>CCN amount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.dataAs400CashConnectedId}</td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td><fmt:formatDate value="${row.matchDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.ccnDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.confirmDate}" pattern="dd/MM/yyyy"/></td><td>${row.stat}</td><td>${row.reduced}</td><td><fmt:formatNumber value="${row.jobAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.ccnAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
