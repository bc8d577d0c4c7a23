<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Matching Detail</h3>
<c:set var="h" value="${MatchingHeaderBean}"/>
<c:if test="${not empty h}">Header ${h.matchingHeaderId} Seq ${h.seqNo} Account ${h.bankCode} ${h.bankAccountNo} Task ${h.matchingTaskCode} Matched <fmt:formatDate value="${h.matchedDate}" pattern="dd/MM/yyyy"/> Status ${h.statusCode}</c:if>
<table border="1"><tr><th>Transaction</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Status</th></tr>
<c:forEach var="row" items="${h.listMatchingHeaderBean}">
<tr><td>${row.transactionId}</td><td>${row.dataPaymentBean.applicationNo}</td><td>${row.dataPaymentBean.insuredName}</td><td><fmt:formatDate value="${row.dataPaymentBean.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.dataPaymentBean.amount}" pattern="#,##0.00"/></td><td>${row.dataPaymentBean.statusCode}</td></tr>
</c:forEach></table>
${linkPage}
<a href="${pageContext.request.contextPath}/matching/MatchingHeader.html">Back</a>
</body></html>
