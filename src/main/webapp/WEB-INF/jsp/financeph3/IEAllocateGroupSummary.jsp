<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IE allocate group summary</h3>
<form:form modelAttribute="DataIeGroupSummaryBean" method="post" action="${pageContext.request.contextPath}/financeph3/IEAllocateGroupSummary.html">
<table>
<tr><td>Effective date (dd/MM/yyyy)</td><td><form:input path="effectiveDate"/></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Group no</td><td><form:input path="groupNo"/></td></tr>
<tr><td>Total income amount</td><td><form:input path="totalIncomeAmount"/></td></tr>
<tr><td>Total expense amount</td><td><form:input path="totalExpenseAmount"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<table border="1">
<tr><th>Data IE group summary id</th><th>Effective date</th><th>Bank account no</th><th>Group no</th><th>Total income amount</th><th>Total expense amount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.dataIeGroupSummaryId}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.bankAccountNo}</td><td><a href="IEAllocateGroupSummaryDetail.html?id=${row.groupNo}&bankAccountNo=${row.bankAccountNo}&effectiveDate=<fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/>">${row.groupNo}</a></td><td><fmt:formatNumber value="${row.totalIncomeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalExpenseAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
