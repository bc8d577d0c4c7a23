<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>List Bill Payment Of MTI Detail</h3>
<form:form modelAttribute="MtiPaymentForm" method="post" action="${pageContext.request.contextPath}/imp/ListBillPaymentOfMTIDetail.html">
<input type="hidden" name="id" value="${mtiPaymentHeaderId}">
<table border="1"><tr><th></th><th>Transaction</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><input type="checkbox" name="transaction" value="${row.transactionId}"></td><td>${row.transactionId}</td><td>${row.dataPaymentBean.applicationNo}</td><td>${row.dataPaymentBean.insuredName}</td><td><fmt:formatDate value="${row.dataPaymentBean.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.dataPaymentBean.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach></table>
<input type="submit" name="approve" value="Approve"> <input type="submit" name="unapprove" value="Unapprove">
</form:form>
</body></html>
