<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Misc Detail</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/matching/MiscDetail.html">
Bank Account <form:select path="bankIdNAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select>
Payment Date <form:input path="paymentDateBegin"/> - <form:input path="paymentDateEnd"/> Amount <form:input path="amountBegin"/> - <form:input path="amountEnd"/>
<input type="submit" name="search" value="Search"><br>
<c:if test="${not empty requestScope.resultList}">
<table border="1"><tr><th></th><th>Transaction</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Bank Account</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><input type="checkbox" name="transaction" value="${row.transactionId}"></td><td>${row.transactionId}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.bankAccountNo}</td><td>${row.statusCode}</td></tr>
</c:forEach></table>
Total: ${totalRow}
</c:if>
<input type="submit" name="save" value="Save selected">
</form:form>
</body></html>
