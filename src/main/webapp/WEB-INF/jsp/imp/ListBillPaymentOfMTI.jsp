<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>List Bill Payment Of MTI</h3>
<a href="${pageContext.request.contextPath}/imp/ListBillPaymentOfMTIEdit.html">Edit (new list)</a>
<form method="post" action="${pageContext.request.contextPath}/imp/ListBillPaymentOfMTI.html">
Bank Code <input name="bankCode" value="${MtiPaymentHeaderBean.bankCode}">
Bank Account No <input name="bankAccountNo" value="${MtiPaymentHeaderBean.bankAccountNo}">
Created Date <input name="createdDate" value="<fmt:formatDate value="${MtiPaymentHeaderBean.createdDate}" pattern="dd/MM/yyyy"/>">
Status <input name="statusCode" value="${MtiPaymentHeaderBean.statusCode}">
Amount <input name="amount" value="${MtiPaymentHeaderBean.amount}">
<input type="submit" name="search" value="Search">
</form>
<table border="1"><tr><th>Header</th><th>Bank</th><th>Bank Account</th><th>Items</th><th>Amount</th><th>Status</th><th>Created By</th><th>Created Date</th><th></th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td>${row.mtiPaymentHeaderId}</td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.dataAmount}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td><td>${row.createdBy}</td><td><fmt:formatDate value="${row.createdDate}" pattern="dd/MM/yyyy"/></td>
<td><a href="${pageContext.request.contextPath}/imp/ListBillPaymentOfMTIDetail.html?id=${row.mtiPaymentHeaderId}">Detail</a></td></tr>
</c:forEach></table>
${linkPage} Total: ${totalRow}
</body></html>
