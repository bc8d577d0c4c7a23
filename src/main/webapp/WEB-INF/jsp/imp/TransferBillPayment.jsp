<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Transfer Bill Payment</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/imp/TransferBillPayment.html">
Bank Account <form:select path="bankIdNAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select>
Payment Method <form:select path="paymentMethodCode"><form:option value="">-</form:option><form:options items="${paymentMethodList}"/></form:select>
Application No <form:input path="applicationNo"/>
Payment Date <form:input path="paymentDate"/>
<input type="submit" name="search" value="Search">
</form:form>
<c:if test="${not empty requestScope.resultList}">
<table border="1"><tr><th>Transaction</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Bank Account</th><th>Broker</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><a href="${pageContext.request.contextPath}/imp/TransferBillPaymentDetail.html?id=${row.transactionId}">${row.transactionId}</a></td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.bankAccountNo}</td><td>${row.brokerName}</td><td>${row.statusName}</td></tr>
</c:forEach></table>
${linkPage} Total: ${totalRow}
</c:if>
</body></html>
