<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Matching New Job</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/matching/MatchingNewJob.html">
<form:hidden path="formCode"/>
Bank Account <form:select path="bankAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select> Payment Method <form:select path="paymentMethodCode"><form:option value="">-</form:option><form:options items="${paymentMethodList}"/></form:select>
Application No <form:input path="applicationNo"/> Payment Date <form:input path="paymentDate"/>
<form:radiobutton path="option1" value="0" label="All"/> <form:radiobutton path="option1" value="1" label="Ready (200)"/> <form:radiobutton path="option1" value="2" label="Not ready (100)"/> <form:radiobutton path="option1" value="3" label="Checked (CHK_NEW)"/>
<input type="submit" name="search" value="Search">
</form:form>
<c:if test="${not empty requestScope.resultList}">
<table border="1"><tr><th></th><th>Transaction</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Bank Account</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td></td><td><a href="${pageContext.request.contextPath}/matching/MatchingNewJobEdit.html?id=${row.transactionId}&amp;formCode=${DataTransformForm.formCode}">${row.transactionId}</a></td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.bankAccountNo}</td><td>${row.statusCode}</td></tr>
</c:forEach></table>
${linkPage} Total: ${totalRow}
</c:if>
</body></html>
