<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEAllocateGroupSummary</h3>
<%-- IEAllocateGroupSummaryController.java --%>
<form:form modelAttribute="DataIeGroupSummaryBean" method="post" action="${pageContext.request.contextPath}/financeph3/IEAllocateGroupSummary.html">
<%-- form DataIeGroupSummaryBean --%>
<table>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>groupNo</td><td><form:input path="groupNo"/></td></tr>
<tr><td>totalIncomeAmount</td><td><form:input path="totalIncomeAmount"/></td></tr>
<tr><td>totalExpenseAmount</td><td><form:input path="totalExpenseAmount"/></td></tr>
<%-- ref brokerId : BigDecimal --%>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref bankList : Map<String, String> --%>
</table>
<input type="submit" name="search" value="Search">
<%-- list resultList of DataIeGroupSummaryBean --%>
<table border="1">
<tr><th>dataIeGroupSummaryId</th><th>effectiveDate</th><th>bankAccountNo</th><th>groupNo</th><th>totalIncomeAmount</th><th>totalExpenseAmount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.dataIeGroupSummaryId}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.bankAccountNo}</td><td><a href="IEAllocateGroupSummaryDetail.html?id=${row.groupNo}&bankAccountNo=${row.bankAccountNo}&effectiveDate=<fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/>">${row.groupNo}</a></td><td><fmt:formatNumber value="${row.totalIncomeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalExpenseAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
