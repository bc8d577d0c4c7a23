<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>As400CashConnectedAs400Import</h3>
<%-- As400CashConnectedAs400ImportController.java --%>
<form:form modelAttribute="DataAs400CashConnectedForm" method="post" action="${pageContext.request.contextPath}/financeph3/As400CashConnectedAs400Import.html">
<%-- form DataAs400CashConnectedForm --%>
<table>
<tr><td>matchDateFrom</td><td><form:input path="matchDateFrom"/></td></tr>  <%-- date --%>
<tr><td>matchDateTo</td><td><form:input path="matchDateTo"/></td></tr>  <%-- date --%>
<tr><td>dataGroupId</td><td><form:input path="dataGroupId"/></td></tr>
<%-- ref brokerId : BigDecimal --%>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref bankList : Map<String, String> --%>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="impAS400" value="ImpAS400">
<%-- list resultList of DataAs400CashConnectedBean --%>
<table border="1">
<tr><th>dataAs400CashConnectedId</th><th>bankAccountNo</th><th>bankBranchNo</th><th>matchDate</th><th>ccnDate</th><th>confirmDate</th><th>stat</th><th>reduced</th><th>jobAmount</th><th>ccnAmount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.dataAs400CashConnectedId}</td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td><fmt:formatDate value="${row.matchDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.ccnDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.confirmDate}" pattern="dd/MM/yyyy"/></td><td>${row.stat}</td><td>${row.reduced}</td><td><fmt:formatNumber value="${row.jobAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.ccnAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
