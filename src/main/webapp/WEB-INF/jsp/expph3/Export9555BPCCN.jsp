<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h3>Export 9555 BP CCN</h3>
<form:form modelAttribute="DataPaymentBuildccnTxtForm" method="post" action="${ctx}/expph3/Export9555BPCCN.html">
Payment date <form:input path="paymentDate"/> (dd/MM/yyyy)
Amount <form:input path="amountBegin"/> - <form:input path="amountEnd"/>
<form:hidden path="processId"/><br>
<input type="submit" name="search" value="Search">
<input type="submit" name="updateData" value="Update data">
<table border="1">
<tr><th>Statement ID</th><th>Account no.</th><th>Effective date</th><th>Amount</th><th>Ref 1</th><th>Ref 2</th><th>Service branch</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.dataStatementId}</td><td>${row.accountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.creditAmount}" pattern="#,##0.00"/></td>
<td><input name="${row.dataStatementId}ac" value="${empty row.newRef1 ? row.ref1 : row.newRef1}"></td><td><input name="${row.dataStatementId}app" value="${empty row.newRef2 ? row.ref2 : row.newRef2}"></td><td><input name="${row.dataStatementId}sbn" value="${empty row.newServiceBranchNo ? row.serviceBranchNo : row.newServiceBranchNo}"></td></tr>
</c:forEach>
</table>
<input type="submit" name="export" value="Export text file">
</form:form>
<h4>Bill payment</h4>
<table border="1">
<tr><th>Transaction ID</th><th>Account no.</th><th>Application no.</th><th>Insured name</th><th>Payment date</th><th>Amount</th><th>Branch</th></tr>
<c:forEach items="${resultListBP}" var="row">
<tr><td>${row.transactionId}</td><td>${row.bankAccountNo}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.bankBranchNo}</td></tr>
</c:forEach>
</table>
</body></html>
