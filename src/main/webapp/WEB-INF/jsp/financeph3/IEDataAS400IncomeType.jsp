<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDataAS400IncomeType</h3>
<%-- IEDataAS400IncomeTypeController.java --%>
<form:form modelAttribute="DataAs400IncomeForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400IncomeType.html">
<%-- form DataAs400IncomeForm --%>
<table>
<tr><td>effectiveDateFrom</td><td><form:input path="effectiveDateFrom"/></td></tr>  <%-- date --%>
<tr><td>effectiveDateTo</td><td><form:input path="effectiveDateTo"/></td></tr>  <%-- date --%>
<tr><td>businessType</td><td><form:input path="businessType"/></td></tr>
<tr><td>amountFrom</td><td><form:input path="amountFrom"/></td></tr>
<tr><td>amountTo</td><td><form:input path="amountTo"/></td></tr>
<tr><td>Rows per page</td><td><form:select path="pageSize"><form:option value="25"/><form:option value="50"/><form:option value="100"/></form:select></td></tr>
<tr><td>datagroupId</td><td><form:input path="datagroupId"/></td></tr>
<%-- ref brokerId : BigDecimal --%>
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
