<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Cancel split payment</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/adjustment/CancelSplitBillPaymentDetail.html">
<form:hidden path="transactionId"/>
<h4>Original payment</h4>
<table border="1">
<tr><th>ID</th><th>Payment date</th><th>Account no</th><th>Application no</th><th>Insured name</th><th>Amount</th><th>Status</th></tr>
<c:forEach items="${dataPaymentList}" var="row">
<tr><td>${row.transactionId}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.bankAccountNo}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td>
<td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
<p>Remaining amount: <fmt:formatNumber value="${amount}" pattern="#,##0.00"/></p>
<h4>Split rows</h4>
<table border="1">
<tr><th></th><th>ID</th><th>Application no</th><th>Agency</th><th>Insured name</th><th>Amount</th><th>Status</th><th></th></tr>
<c:forEach items="${dataChildList}" var="m">
<tr><td><input type="checkbox" name="transaction" value="${m.dataPaymentDSC.transactionId}"></td><td>${m.dataPaymentDSC.transactionId}</td><td>${m.dataPaymentDSC.applicationNo}</td><td>${m.dataPaymentDSC.agencyCode}</td>
<td>${m.dataPaymentDSC.insuredName}</td><td><fmt:formatNumber value="${m.dataPaymentDSC.amount}" pattern="#,##0.00"/></td><td>${m.dataPaymentDSC.statusCode}</td>
<td><a href="${ctx}/adjustment/CancelSplitBillPaymentDetailEntry.html?id=${m.dataPaymentDSC.transactionId}&ta=${totalAmount}">Open</a></td></tr>
</c:forEach>
</table>
<input type="submit" name="saveUnApprove" value="Cancel selected split rows">
<input type="submit" name="save" value="Send split rows for approval">
</form:form>
<a href="${ctx}/adjustment/CancelSplitBillPayment.html?p=1">Back</a>
</body></html>
