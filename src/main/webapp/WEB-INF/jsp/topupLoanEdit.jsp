<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Topup Loan</h3>
<form:form modelAttribute="prototypeBean" method="post" action="${pageContext.request.contextPath}/topupLoanEdit.html">
Ref 1 <form:input path="ref1"/><br>
Ref 2 <form:input path="ref2"/><br>
Name <form:input path="name"/><br>
Branch <form:input path="branch"/><br>
Date <form:input path="transDate"/><br>
Amount <form:input path="amount"/><br>
Account no. <form:input path="accountNo"/><br>
Group <form:input path="guaranteeGroup"/><br>
<input type="submit" name="search" value="Search">
<a href="${pageContext.request.contextPath}/topupLoan.html">Back</a>
</form:form>
<table border="1">
<tr><th>Ref 1</th><th>Ref 2</th><th>Name</th><th>Branch</th><th>Date</th><th>Amount</th><th>Account no.</th><th>Group</th></tr>
<c:forEach items="${topupLoanList}" var="row">
<tr><td>${row.ref1}</td><td><a href="${pageContext.request.contextPath}/topupLoanEdit.html?id=${row.ref2}">${row.ref2}</a></td><td>${row.name}</td><td>${row.branch}</td><td>${row.transDate}</td><td>${row.amount}</td><td>${row.accountNo}</td><td>${row.guaranteeGroup}</td></tr>
</c:forEach>
</table>
</body></html>
