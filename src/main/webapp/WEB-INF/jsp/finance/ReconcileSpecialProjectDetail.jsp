<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Reconcile special project detail</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<p>File: ${DataLoadFileLogBean.fileName} &nbsp; Data group: ${DataLoadFileLogBean.dataGroupId}</p>
<table border="1">
<tr><th>Account no</th><th>Payment date</th><th>Type</th><th>Amount</th><th>Comm/OV</th><th>Total</th><th>Matched</th><th>Matched date</th></tr>
<c:forEach items="${dataSpecialProjectList}" var="row">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.specialType}</td>
<td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.commOvAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td>
<td>${row.matchingFlag}</td><td><fmt:formatDate value="${row.matchedDate}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach>
</table>
<h4>Statement</h4>
<table border="1">
<tr><th>Account no</th><th>Date</th><th>Code</th><th>Credit</th><th>Debit</th></tr>
<c:forEach items="${resultStatementList}" var="row">
<tr><td>${row.accountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.transactionCode}</td>
<td><fmt:formatNumber value="${row.creditAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.debitAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Payments</h4>
<table border="1">
<tr><th>ID</th><th>Payment date</th><th>Application no</th><th>Insured name</th><th>Amount</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.transactionId}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.applicationNo}</td><td>${row.insuredName}</td>
<td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
<a href="${ctx}/finance/ReconcileSpecialProject.html?p=1">Back</a>
</body></html>
