<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Data error branch</h3>
<form:form modelAttribute="VwDataPaymentBrchForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataErrorBranch.html">
<table>
<tr><td>Matched date from (dd/MM/yyyy)</td><td><form:input path="matchedDateFrom"/></td></tr>
<tr><td>Matched date to (dd/MM/yyyy)</td><td><form:input path="matchedDateTo"/></td></tr>
<tr><td>Receive date from (dd/MM/yyyy)</td><td><form:input path="receiveDateFrom"/></td></tr>
<tr><td>Receive date to (dd/MM/yyyy)</td><td><form:input path="receiveDateTo"/></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Matching task code</td><td><form:select path="matchingTaskCode"><form:option value="" label="-"/><form:options items="${matchingTaskCodeList}"/></form:select></td></tr>
<tr><td>Trans office code</td><td><form:select path="transOfficeCode"><form:option value="" label="-"/><form:options items="${transOfficeList}"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<table border="1">
<tr><th>Data payment brch id</th><th>Bank account no</th><th>Matching task code</th><th>Trans office code</th><th>Trans office name</th><th>Receive date</th><th>Amount</th><th>Amount different</th><th>Match date</th><th>Reconcile amount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><a href="DataErrorBranchDetail.html?id=${row.dataPaymentBrchId}">${row.dataPaymentBrchId}</a></td><td>${row.bankAccountNo}</td><td>${row.matchingTaskCode}</td><td>${row.transOfficeCode}</td><td>${row.transOfficeName}</td><td><fmt:formatDate value="${row.receiveDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountDifferent}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${row.matchDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.reconcileAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
