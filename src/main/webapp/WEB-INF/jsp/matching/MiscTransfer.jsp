<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Misc Transfer</h3>
<c:forEach var="h" items="${headerList}">Header ${h.miscHeaderId} ${h.bankCode} ${h.bankAccountNo} <fmt:formatDate value="${h.paymentDateBegin}" pattern="dd/MM/yyyy"/> - <fmt:formatDate value="${h.paymentDateEnd}" pattern="dd/MM/yyyy"/> Status ${h.statusCode}<br></c:forEach>
Rows: ${totalRow} Sum: <fmt:formatNumber value="${sumAmountStart}" pattern="#,##0.00"/> / <fmt:formatNumber value="${sumAmountEnd}" pattern="#,##0.00"/> (${countE})
<form:form modelAttribute="MiscHeaderForm" method="post" action="${pageContext.request.contextPath}/matching/MiscTransfer.html">
<table border="1"><tr><th>Transaction</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Status</th></tr>
<c:forEach var="row" items="${MiscHeaderForm.listMiscHeaderBean}">
<tr><td>${row.transactionId}</td><td>${row.dataPaymentBean.applicationNo}</td><td>${row.dataPaymentBean.insuredName}</td><td><fmt:formatDate value="${row.dataPaymentBean.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.dataPaymentBean.amount}" pattern="#,##0.00"/></td><td>${row.dataPaymentBean.statusCode}</td></tr>
</c:forEach></table>
<input type="submit" name="approve" value="Approve"> <input type="submit" name="unapprove" value="Unapprove">
</form:form>
<a href="${pageContext.request.contextPath}/matching/MiscHeader.html">Back</a>
</body></html>
