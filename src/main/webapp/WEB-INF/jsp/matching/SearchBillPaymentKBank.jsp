<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Search Bill Payment (KBank)</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/matching/SearchBillPaymentKBank.html">
Bank Account <form:select path="bankAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select> Payment Method <form:select path="paymentMethodCode"><form:option value="">-</form:option><form:options items="${paymentMethodList}"/></form:select> Status <form:select path="statusGroupCode"><form:option value="">-</form:option><form:options items="${statusGroupList}"/></form:select><br>
Task <form:select path="matchingTaskCode"><form:option value="">-</form:option><form:options items="${matchingTaskCodeList}"/></form:select> Application No <form:input path="applicationNo"/>
Payment Date From <form:input path="paymentDateFrom"/> To <form:input path="paymentDateTo"/>
<form:checkbox path="option1" value="A" label="All states"/>
<input type="submit" name="search" value="Search">
</form:form>
<c:if test="${not empty requestScope.resultList}">
<table border="1"><tr><th></th><th>Transaction</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Bank Account</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td></td><td>${row.transactionId}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.bankAccountNo}</td><td>${row.statusCode}</td></tr>
</c:forEach></table>
${linkPage} Total: ${totalRow}
</c:if>
</body></html>
