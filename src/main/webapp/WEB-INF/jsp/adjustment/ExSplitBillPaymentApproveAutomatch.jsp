<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Approve Excel split rows</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/adjustment/ExSplitBillPaymentApproveAutomatch.html">
<table>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="">-- All --</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> to <form:input path="paymentDateTo" size="10"/> (dd/MM/yyyy)</td></tr>
<tr><td>Application no</td><td><form:input path="applicationNo"/></td></tr>
<tr><td>Amount</td><td><form:input path="amount"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Payment date</th><th>Account no</th><th>Branch</th><th>Application no</th><th>Agency</th><th>Insured name</th><th>Amount</th><th>Status</th><th>State</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="transaction" value="${row.transactionId}"></td><td><a href="${ctx}/adjustment/ExSplitBillPaymentApproveAutomatchDetail.html?id=${row.transactionId}">${row.transactionId}</a></td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td>
<td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td>${row.applicationNo}</td><td>${row.agencyCode}</td><td>${row.insuredName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td><td>${row.stateId}</td></tr>
</c:forEach>
</table>
${linkPage}
<input type="submit" name="saveApprove" value="Approve selected"> <input type="submit" name="saveUnApprove" value="Reject selected">
</c:if>
</form:form>
</body></html>
