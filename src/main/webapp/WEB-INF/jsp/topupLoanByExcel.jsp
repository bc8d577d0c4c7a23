<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Topup Loan</h3>
<table border="1">
<tr><th>Ref 1</th><th>Ref 2</th><th>Name</th><th>Branch</th><th>Date</th><th>Amount</th><th>Account no.</th><th>Group</th></tr>
<c:forEach items="${topupLoanList}" var="row">
<tr><td>${row.ref1}</td><td><a href="${pageContext.request.contextPath}/topupLoanEdit.html?id=${row.ref2}">${row.ref2}</a></td><td>${row.name}</td><td>${row.branch}</td><td>${row.transDate}</td><td>${row.amount}</td><td>${row.accountNo}</td><td>${row.guaranteeGroup}</td></tr>
</c:forEach>
</table>
</body></html>
