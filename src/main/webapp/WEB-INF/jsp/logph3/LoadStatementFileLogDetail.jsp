<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Statement File</h3>
<c:set var="f" value="${DataLoadFileLogBean}"/>
<table border="1">
<tr><th>Data group</th><th>File</th><th>Bank</th><th>Account no.</th><th>Load by</th><th>Load date</th></tr>
<tr><td>${f.dataGroupId}</td><td>${f.fileName}</td><td>${f.bankCode}</td><td>${f.bankAccountNo}</td><td>${f.loadBy}</td><td><fmt:formatDate value="${f.loadDate}" pattern="dd/MM/yyyy HH:mm:ss"/></td></tr>
</table>
<table border="1">
<tr><th>Bank</th><th>Account no.</th><th>Effective date</th><th>Open balance</th><th>Debit count</th><th>Credit count</th><th>Debit</th><th>Credit</th><th>Balance</th></tr>
<c:forEach items="${summaryList}" var="row">
<tr><td>${row.bankCode}</td><td>${row.accountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.openBalance}" pattern="#,##0.00"/></td><td>${row.countDebitAmount}</td><td>${row.countCreditAmount}</td><td><fmt:formatNumber value="${row.sumDebitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumCreditAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.balance}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th>Statement ID</th><th>Effective date</th><th>Transaction</th><th>Debit</th><th>Credit</th><th>Balance</th><th>Branch</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><a href="${pageContext.request.contextPath}/log/DataStatementTransectionLog.html?id=${row.dataStatementId}">${row.dataStatementId}</a></td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.transactionCode} ${row.transactionName}</td><td><fmt:formatNumber value="${row.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.creditAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.balance}" pattern="#,##0.00"/></td><td>${row.serviceBranchNo}</td></tr>
</c:forEach>
</table>
<c:if test="${not empty totalRow}">Total ${totalRow} ${linkPage}</c:if>
</body></html>
