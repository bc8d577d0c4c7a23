<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>ข้อมูลการชำระเงิน</h3>
<table border="1">
<tr><th>Transaction ID</th><th>Application no.</th><th>Payment date</th><th>Amount</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><a href="${pageContext.request.contextPath}/log/BPTransectionLog.html?id=${row.transactionId}">${row.transactionId}</a></td><td>${row.applicationNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
</body></html>
