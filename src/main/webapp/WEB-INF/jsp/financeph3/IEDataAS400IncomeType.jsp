<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IE data AS400 income type</h3>
<form:form modelAttribute="DataAs400IncomeForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400IncomeType.html">
<table>
<tr><td>Effective date from (dd/MM/yyyy)</td><td><form:input path="effectiveDateFrom"/></td></tr>
<tr><td>Effective date to (dd/MM/yyyy)</td><td><form:input path="effectiveDateTo"/></td></tr>
<tr><td>Business type</td><td><form:input path="businessType"/></td></tr>
<tr><td>Amount from</td><td><form:input path="amountFrom"/></td></tr>
<tr><td>Amount to</td><td><form:input path="amountTo"/></td></tr>
<tr><td>Rows per page</td><td><form:select path="pageSize"><form:option value="25"/><form:option value="50"/><form:option value="100"/></form:select></td></tr>
<tr><td>Datagroup id</td><td><form:input path="datagroupId"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<table border="1">
<tr><th>Effective date</th><th>Business type</th><th>Amount</th><th>Group</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.businessType}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.dataGroupId}</td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
