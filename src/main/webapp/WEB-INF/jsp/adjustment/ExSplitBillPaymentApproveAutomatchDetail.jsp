<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Approve Excel split rows</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/adjustment/ExSplitBillPaymentApproveAutomatchDetail.html">
<form:hidden path="transactionId"/>
<table border="1">
<tr><th>ID</th><th>Payment date</th><th>Account no</th><th>Branch</th><th>Application no</th><th>Insured name</th><th>Amount</th><th>Remaining</th><th>Status</th></tr>
<c:forEach items="${dataPaymentList}" var="row">
<tr><td>${row.transactionId}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td>
<td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountRemain}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
<p>Amount left to split: <fmt:formatNumber value="${amount}" pattern="#,##0.00"/></p>
<h4>Split rows</h4>
<table border="1">
<tr><th></th><th>ID</th><th>Payment date</th><th>Application no</th><th>Agency</th><th>Insured name</th><th>Amount</th><th>Status</th><th>State</th></tr>
<c:forEach items="${dataChildList}" var="m">
<tr><td></td><td>${m.dataPaymentDSC.transactionId}</td><td><fmt:formatDate value="${m.dataPaymentDSC.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${m.dataPaymentDSC.applicationNo}</td><td>${m.dataPaymentDSC.agencyCode}</td>
<td>${m.dataPaymentDSC.insuredName}</td><td><fmt:formatNumber value="${m.dataPaymentDSC.amount}" pattern="#,##0.00"/></td><td>${m.dataPaymentDSC.statusCode}</td><td>${m.dataPaymentDSC.stateId}</td></tr>
</c:forEach>
</table>
<input type="submit" name="saveApprove" value="Approve">
<input type="submit" name="saveUnApprove" value="Reject">
</form:form>
<a href="${ctx}/adjustment/ExSplitBillPaymentApproveAutomatch.html?p=1">Back</a>
</body></html>
