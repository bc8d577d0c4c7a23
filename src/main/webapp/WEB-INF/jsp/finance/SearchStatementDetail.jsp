<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Statement detail</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<table border="1">
<tr><th>Bank</th><th>Account no</th><th>Date</th><th>Debit count</th><th>Credit count</th><th>Debit</th><th>Credit</th><th>Open balance</th><th>Balance</th></tr>
<c:forEach items="${summaryList}" var="row">
<tr><td>${row.bankCode}</td><td>${row.accountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.countDebitAmount}</td><td>${row.countCreditAmount}</td>
<td><fmt:formatNumber value="${row.sumDebitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumCreditAmount}" pattern="#,##0.00"/></td>
<td><fmt:formatNumber value="${row.openBalance}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.balance}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th>Date</th><th>Code</th><th>Name</th><th>Branch</th><th>Cheque no</th><th>Debit</th><th>Credit</th><th>Balance</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.transactionCode}</td><td>${row.transactionName}</td><td>${row.serviceBranchNo}</td><td>${row.chequeNo}</td>
<td><fmt:formatNumber value="${row.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.creditAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.balance}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage}
<a href="${ctx}/finance/SearchStatement.html?p=1">Back</a>
</body></html>
