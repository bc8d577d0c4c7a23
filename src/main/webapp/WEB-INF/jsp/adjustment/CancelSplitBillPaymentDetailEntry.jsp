<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Cancel split row</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataPaymentBean" method="post" action="${ctx}/adjustment/CancelSplitBillPaymentDetailEntry.html">
<form:hidden path="transactionId"/>
<table>
<tr><td>Transaction ID</td><td>${DataPaymentBean.transactionId}</td></tr>
<tr><td>Broker</td><td><c:forEach items="${brokerList}" var="b"><c:if test="${b.key == DataPaymentBean.brokerId}">${b.value}</c:if></c:forEach></td></tr>
<tr><td>Payment date</td><td><fmt:formatDate value="${DataPaymentBean.paymentDate}" pattern="dd/MM/yyyy"/></td></tr>
<tr><td>Account</td><td>${DataPaymentBean.bankCode} ${DataPaymentBean.bankAccountNo} ${DataPaymentBean.bankBranchNo}</td></tr>
<tr><td>Application no</td><td>${DataPaymentBean.applicationNo}</td></tr>
<tr><td>Agency</td><td>${DataPaymentBean.agencyCode}</td></tr>
<tr><td>Insured name</td><td>${DataPaymentBean.insuredName}</td></tr>
<tr><td>Amount</td><td><fmt:formatNumber value="${DataPaymentBean.amount}" pattern="#,##0.00"/> of <fmt:formatNumber value="${totalAmount}" pattern="#,##0.00"/></td></tr>
<tr><td>Status</td><td>${DataPaymentBean.statusCode}</td></tr>
</table>
<input type="submit" name="saveUnApprove" value="Cancel this split row">
</form:form>
</body></html>
