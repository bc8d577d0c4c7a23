<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Approve split row</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataPaymentBean" method="post" action="${ctx}/adjustment/SplitBillPaymentDetailApproveDetailEntry.html">
<form:hidden path="transactionId"/>
<table>
<tr><td>Transaction ID</td><td>${DataPaymentBean.transactionId}</td></tr>
<tr><td>Payment date</td><td><fmt:formatDate value="${DataPaymentBean.paymentDate}" pattern="dd/MM/yyyy"/></td></tr>
<tr><td>Account</td><td>${DataPaymentBean.bankCode} ${DataPaymentBean.bankAccountNo} ${DataPaymentBean.bankBranchNo}</td></tr>
<tr><td>Amount</td><td><fmt:formatNumber value="${DataPaymentBean.amount}" pattern="#,##0.00"/> of <fmt:formatNumber value="${totalAmount}" pattern="#,##0.00"/></td></tr>
<tr><td>Status</td><td>${DataPaymentBean.statusCode} (state ${DataPaymentBean.stateId})</td></tr>
<tr><td>Broker</td><td><form:select path="brokerId"><form:options items="${brokerList}"/></form:select></td></tr>
<tr><td>Application no</td><td><form:input path="applicationNo"/></td></tr>
<tr><td>Agency</td><td><form:input path="agencyCode"/></td></tr>
<tr><td>Insured name</td><td><form:input path="insuredName"/></td></tr>
</table>
<input type="submit" name="save" value="Approve">
<input type="submit" name="saveUnApprove" value="Reject">
</form:form>
</body></html>
