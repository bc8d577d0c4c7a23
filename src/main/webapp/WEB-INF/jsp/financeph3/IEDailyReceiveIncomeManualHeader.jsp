<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Daily receive income (manual) list</h3>
<p><a href="IEDailyReceiveIncomeManualDetail.html">New</a></p>
<form:form modelAttribute="DataIeReceiveForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDailyReceiveIncomeManualHeader.html">
<table>
<tr><td>Effective date from (dd/MM/yyyy)</td><td><form:input path="effectiveDateFrom"/></td></tr>
<tr><td>Effective date to</td><td><form:input path="effectiveDateTo"/></td></tr>
<tr><td>Status</td><td><form:input path="statusCode"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Delete">
<table border="1">
<tr><th></th><th>Header</th><th>Effective date</th><th>Status</th><th>Open balance date</th><th>Open balance</th><th>Balance</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.dataIeReceiveIncHeaderId}"/></td><td><a href="IEDailyReceiveIncomeManualDetail.html?id=${row.dataIeReceiveIncHeaderId}&flag=0">${row.dataIeReceiveIncHeaderId}</a></td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.statusCode}</td><td><fmt:formatDate value="${row.openBalanceDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.openBalanceAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.balanceAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
