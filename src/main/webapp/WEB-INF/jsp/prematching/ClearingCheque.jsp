<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Clearing Cheque</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/prematching/ClearingCheque.html">
Bank <form:select path="bankCode"><form:option value="">-</form:option><form:options items="${bankList}"/></form:select> Bank Account <form:select path="bankAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select> Payment Date <form:input path="paymentDate"/> Status <form:input path="statusCode"/>
<input type="submit" name="search" value="Search">
<input type="submit" name="confirmCheque" value="Confirm cheques">
</form:form>
<c:if test="${not empty requestScope.resultList}">
<table border="1"><tr><th></th><th>Transaction</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Bank Account</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td></td><td><a href="${pageContext.request.contextPath}/prematching/ClearingChequeDetail.html?id=${row.transactionId}">${row.transactionId}</a></td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.bankAccountNo}</td><td>${row.statusCode}</td></tr>
</c:forEach></table>
</c:if>
${linkPage} Total: ${totalRow}
</body></html>
