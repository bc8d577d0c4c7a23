<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Rematch Bill Payment</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/matchingph3/SearchBillPaymentRematched.html">
Bank Account <form:select path="bankAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select> Payment Method <form:select path="paymentMethodCode"><form:option value="">-</form:option><form:options items="${paymentMethodList}"/></form:select> Status <form:select path="statusGroupCode"><form:option value="">-</form:option><form:options items="${statusGroupList}"/></form:select><br>
Task <form:select path="matchingTaskCode"><form:option value="">-</form:option><form:options items="${matchingTaskCodeList}"/></form:select> Add New Type <form:select path="addnewTypeId"><form:option value="">-</form:option><form:options items="${addnewTypeList}"/></form:select> Application No <form:input path="applicationNo"/> Insured Name <form:input path="insuredName"/><br>
Payment Date From <form:input path="paymentDateFrom"/> To <form:input path="paymentDateTo"/> Amount <form:input path="amount"/> Transfer <form:checkbox path="optionTransfer" value="1"/>
<input type="submit" name="search" value="Search"><br>
<c:if test="${not empty requestScope.resultList}">
<table border="1"><tr><th></th><th>Transaction</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Bank Account</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><input type="checkbox" name="transaction" value="${row.transactionId}"></td><td>${row.transactionId}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.bankAccountNo}</td><td>${row.statusCode}</td></tr>
</c:forEach></table>
</c:if>
${linkPage} Total: ${totalRow}
<input type="submit" name="add" value="Add selected">
<h4>Selected (${countRecord})</h4>
<c:if test="${not empty DataTransformForm.vwDataPaymentDlBeanList}">
<table border="1"><tr><th></th><th>Transaction</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Bank Account</th><th>Status</th></tr>
<c:forEach var="row" items="${DataTransformForm.vwDataPaymentDlBeanList}">
<tr><td></td><td><a href="${pageContext.request.contextPath}/matchingph3/SearchBillPaymentRematched.html?id=${row.transactionId}">${row.transactionId}</a></td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.bankAccountNo}</td><td>${row.statusCode}</td></tr>
</c:forEach></table>
</c:if>
Sale channel broker id <form:input path="saleChannelBrokerId"/>
<input type="submit" name="approveAll" value="Rematch selected">
</form:form>
</body></html>
