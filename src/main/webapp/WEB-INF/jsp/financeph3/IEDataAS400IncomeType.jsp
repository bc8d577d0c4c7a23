<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDataAS400IncomeType</h3>
<%-- IEDataAS400IncomeTypeController.java --%>
<form:form modelAttribute="DataAs400IncomeForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400IncomeType.html">
<%-- form DataAs400IncomeForm --%>
<table>
<tr><td>effectiveDateFrom</td><td><form:input path="effectiveDateFrom"/></td></tr>  <%-- date --%>
<tr><td>effectiveDateTo</td><td><form:input path="effectiveDateTo"/></td></tr>  <%-- date --%>
<tr><td>amount</td><td><form:input path="amount"/></td></tr>
<tr><td>businessType</td><td><form:input path="businessType"/></td></tr>
<tr><td>amountFrom</td><td><form:input path="amountFrom"/></td></tr>
<tr><td>amountTo</td><td><form:input path="amountTo"/></td></tr>
<tr><td>pageSize</td><td><form:input path="pageSize"/></td></tr>
<tr><td>datagroupId</td><td><form:input path="datagroupId"/></td></tr>
<%-- ref brokerId : BigDecimal --%>
</table>
<input type="submit" name="search" value="Search">
<%-- list resultList of DataAs400IncomeTypeBean --%>
<table border="1">
<tr><th>dataAs400IncomeTypeId</th><th>effectiveDate</th><th>businessType</th><th>amount</th><th>dataGroupId</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.dataAs400IncomeTypeId}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.businessType}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.dataGroupId}</td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
