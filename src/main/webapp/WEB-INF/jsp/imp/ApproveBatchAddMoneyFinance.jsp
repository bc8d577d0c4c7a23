<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Approve Batch Add Money (Finance)</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/imp/ApproveBatchAddMoneyFinance.html">
Bank Account <form:select path="bankIdNAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select>
Payment Method <form:select path="paymentMethodCode"><form:option value="">-</form:option><form:options items="${paymentMethodList}"/></form:select>
Created By <form:input path="createdBy"/>
<input type="submit" name="search" value="Search">
<c:if test="${not empty requestScope.resultList}">
<table border="1">
<tr><th></th><th>Transaction</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Bank Account</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><input type="checkbox" name="transaction" value="${row.transactionId}"></td>
<td><a href="${pageContext.request.contextPath}/imp/ApproveAddMoneyFinanceDetail.html?id=${row.transactionId}">${row.transactionId}</a></td><td>${row.applicationNo}</td><td>${row.insuredName}</td>
<td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.bankAccountNo}</td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}<br>
</c:if>
<input type="submit" name="approve" value="Approve"> <input type="submit" name="unapprove" value="Unapprove">
</form:form>
</body></html>
