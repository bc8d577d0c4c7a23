<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Top-up Loan</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/prematching/TopUpLoanEdit.html">
Bank Account <form:input path="bankAccountNo"/> Payment Date <form:input path="paymentDate"/>
<input type="submit" name="topup" value="Search">
<c:if test="${not empty requestScope.resultList}">
<table border="1"><tr><th></th><th>Transaction</th><th>Application No</th><th>Insured Name</th><th>Agency Code</th><th>Payment Date</th><th>Amount</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><input type="checkbox" name="checkbox" value="${row.transactionId}"></td><td>${row.transactionId}</td><td><input name="applicationNo${row.transactionId}" value="${row.applicationNo}"></td><td><input name="insuredName${row.transactionId}" value="${row.insuredName}"></td><td><input name="agencyCode${row.transactionId}" value="${row.agencyCode}"></td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach></table></c:if>
<input type="submit" name="update" value="Update selected">
</form:form>
</body></html>
