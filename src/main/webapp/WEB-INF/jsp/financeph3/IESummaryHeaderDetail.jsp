<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Daily balance detail</h3>
<table>
<tr><td>Header</td><td>${DataIeDailyBalHeaderForm.dataIeDailyBalHeaderId}</td></tr>
<tr><td>Effective date</td><td><fmt:formatDate value="${DataIeDailyBalHeaderForm.effectiveDate}" pattern="dd/MM/yyyy"/></td></tr>
<tr><td>Status</td><td>${DataIeDailyBalHeaderForm.statusCode}</td></tr>
<tr><td>Remark</td><td>${DataIeDailyBalHeaderForm.ieRemark}</td></tr>
</table>
<h4>Income</h4>
<table border="1">
<tr><th>Bank account</th><th>I/E</th><th>Effective date</th><th>Title</th><th>Group</th><th>Amount</th><th>Cash</th></tr>
<c:forEach items="${listVwIeSummaryTitle0}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.ieFlag}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td>${row.groupFlag}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalCashAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Expense</h4>
<table border="1">
<tr><th>Bank account</th><th>I/E</th><th>Effective date</th><th>Title</th><th>Group</th><th>Amount</th><th>Cash</th></tr>
<c:forEach items="${listVwIeSummaryTitle1}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.ieFlag}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td>${row.groupFlag}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalCashAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Opening balances</h4>
<table border="1">
<tr><th>Bank account</th><th>Open balance</th></tr>
<c:forEach items="${listDataIeDailyBalDetail}" var="row">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatNumber value="${row.openBalanceAccAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Accounts</h4>
<table border="1">
<tr><th>Bank account</th><th>Effective date</th><th>Title</th></tr>
<c:forEach items="${vwAccountIeSummaryTitleBeanList}" var="row">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td></tr>
</c:forEach>
</table>
<p><a href="${flag == 'approve' ? 'IESummaryHeaderApprove.html' : 'IESummaryHeader.html'}">Back</a></p>
</body></html>
