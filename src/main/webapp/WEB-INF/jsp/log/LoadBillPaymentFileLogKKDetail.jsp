<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bill Payment File</h3>
<c:set var="f" value="${DataLoadFileLogBean}"/>
<table border="1">
<tr><th>Data group</th><th>File</th><th>Bank</th><th>Account no.</th><th>Payment date</th><th>Load by</th><th>Load date</th><th>Total</th><th>Success</th><th>Fail</th></tr>
<tr><td>${f.dataGroupId}</td><td>${f.fileName}</td><td>${f.bankCode}</td><td>${f.bankAccountNo}</td><td><fmt:formatDate value="${f.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${f.loadBy}</td><td><fmt:formatDate value="${f.loadDate}" pattern="dd/MM/yyyy HH:mm:ss"/></td><td><fmt:formatNumber value="${f.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${f.successAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${f.failAmount}" pattern="#,##0.00"/></td></tr>
</table>
<table border="1">
<tr><th>Special type</th><th>Account no.</th><th>Payment date</th><th>Amount</th><th>Comm/OV</th><th>Total</th></tr>
<c:forEach items="${dataSpecialProjectList}" var="row">
<tr><td>${row.specialType}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.commOvAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th>Transaction ID</th><th>Application no.</th><th>Insured name</th><th>Payment date</th><th>Amount</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><a href="${pageContext.request.contextPath}/log/BPTransectionLog.html?id=${row.transactionId}">${row.transactionId}</a></td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
<c:if test="${not empty totalRow}">Total ${totalRow} ${linkPage}</c:if>
</body></html>
