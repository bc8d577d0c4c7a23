<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Allocate non-group</h3>
<form:form modelAttribute="VwIePrepareNongroupExpForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEAllocateNonGroup.html">
<table>
<tr><td>Effective date (dd/MM/yyyy)</td><td><form:input path="effectiveDate"/></td></tr>
<tr><td>Bank account</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>Source</td><td><form:input path="dataSource"/></td></tr>
<tr><td>Title</td><td><form:input path="titleName"/></td></tr>
<tr><td>Status</td><td><form:input path="statusCode"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="approve" value="Receive">
<input type="submit" name="approveCheque" value="Prepare cheque">
<input type="submit" name="approveChequeMDC" value="Prepare MDC">
<p>Cheque total: <fmt:formatNumber value="${summaryChequeValue}" pattern="#,##0.00"/> MDC total: <fmt:formatNumber value="${summaryChequeMDCValue}" pattern="#,##0.00"/></p>
<table border="1">
<tr><th></th><th>Order</th><th>Source</th><th>Bank account</th><th>Effective date</th><th>Title</th><th>Amount</th><th>Status</th></tr>
<c:forEach items="${listVwIePrepareNongroupExp}" var="row">
<tr><td><fmt:formatDate var="ed" value="${row.effectiveDate}" pattern="dd/MM/yyyy"/><input type="checkbox" name="idExpense" value="${row.dataIeDailyTransHeaderId}|${row.dataSource}|${row.bankAccountNo}|${ed}|${row.dataId}|${row.titleName}|${row.totalAmount}"/></td><td>${row.orderNo}</td><td>${row.dataSource}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
<h4>MDC</h4>
<table border="1">
<tr><th>Source</th><th>Bank account</th><th>Effective date</th><th>Media</th><th>Expense code</th><th>Title</th><th>Amount</th></tr>
<c:forEach items="${listVwIePrepareExpMdc}" var="row">
<tr><td>${row.dataSource}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.mediaTypeCode}</td><td>${row.expenseSysCode}</td><td>${row.titleName}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
</form:form>
</body></html>
