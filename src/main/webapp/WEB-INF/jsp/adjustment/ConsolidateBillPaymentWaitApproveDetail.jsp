<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Approve consolidation</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataPaymentBean" method="post" action="${ctx}/adjustment/ConsolidateBillPaymentWaitApproveDetail.html">
<form:hidden path="transactionId"/>
<table>
<tr><td>Transaction ID</td><td>${DataPaymentBean.transactionId}</td></tr>
<tr><td>Payment date</td><td><fmt:formatDate value="${DataPaymentBean.paymentDate}" pattern="dd/MM/yyyy"/></td></tr>
<tr><td>Account</td><td>${DataPaymentBean.bankCode} ${DataPaymentBean.bankAccountNo} ${DataPaymentBean.bankBranchNo}</td></tr>
<tr><td>Amount</td><td><fmt:formatNumber value="${DataPaymentBean.amount}" pattern="#,##0.00"/></td></tr>
<tr><td>Status</td><td>${DataPaymentBean.statusCode} (state ${DataPaymentBean.stateId})</td></tr>
<tr><td>Broker</td><td><form:select path="brokerId"><form:options items="${brokerList}"/></form:select></td></tr>
<tr><td>Application no</td><td><form:input path="applicationNo"/></td></tr>
<tr><td>Agency</td><td><form:input path="agencyCode"/></td></tr>
<tr><td>Insured name</td><td><form:input path="insuredName"/></td></tr>
</table>
<h4>Consolidated from</h4>
<table border="1">
<tr><th>ID</th><th>Payment date</th><th>Account no</th><th>Application no</th><th>Amount</th><th>Status</th></tr>
<c:forEach items="${requestScope.dataTransformBeanList}" var="m">
<tr><td>${m.dataPaymentSRC.transactionId}</td><td><fmt:formatDate value="${m.dataPaymentSRC.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${m.dataPaymentSRC.bankAccountNo}</td>
<td>${m.dataPaymentSRC.applicationNo}</td><td><fmt:formatNumber value="${m.dataPaymentSRC.amount}" pattern="#,##0.00"/></td><td>${m.dataPaymentSRC.statusCode}</td></tr>
</c:forEach>
</table>
<input type="submit" name="saveApprove" value="Approve">
<input type="submit" name="saveUnApprove" value="Reject">
</form:form>
<a href="${ctx}/adjustment/ConsolidateBillPaymentWaitApprove.html?p=1">Back</a>
</body></html>
