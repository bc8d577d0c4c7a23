<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>AS400 payment brch off</h3>
<form:form modelAttribute="DataPaymentExtForm" method="post" action="${pageContext.request.contextPath}/financeph3/As400PaymentBrchOff.html">
<table>
<tr><td>Payment date from (dd/MM/yyyy)</td><td><form:input path="paymentDateFrom"/></td></tr>
<tr><td>Payment date to (dd/MM/yyyy)</td><td><form:input path="paymentDateTo"/></td></tr>
<tr><td>Matched date from (dd/MM/yyyy)</td><td><form:input path="matchedDateFrom"/></td></tr>
<tr><td>Matched date to (dd/MM/yyyy)</td><td><form:input path="matchedDateTo"/></td></tr>
<tr><td>Payin add flag</td><td><form:input path="payinAddFlag"/></td></tr>
<tr><td>Data source</td><td><form:input path="dataSource"/></td></tr>
<tr><td>Data group id</td><td><form:input path="dataGroupId"/></td></tr>
<tr><td>Matching task code</td><td><form:input path="matchingTaskCode"/></td></tr>
<tr><td>Bank code</td><td><form:select path="bankCode"><form:option value="" label="-"/><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Cheque no</td><td><form:input path="chequeNo"/></td></tr>
<tr><td>Amount</td><td><form:input path="amount"/></td></tr>
<tr><td>Trans office code</td><td><form:input path="transOfficeCode"/></td></tr>
<tr><td>Voucher no</td><td><form:input path="voucherNo"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Delete">
<table border="1">
<tr><th></th><th>Id</th><th>Data group id</th><th>Bank account no</th><th>Trans office code</th><th>Payment date</th><th>Matched date</th><th>Amount</th><th>Cheque no</th><th>Voucher no</th><th>Status code</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.dataPaymentExtId}"/></td><td>${row.dataPaymentExtId}</td><td>${row.dataGroupId}</td><td>${row.bankAccountNo}</td><td>${row.transOfficeCode}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.matchedDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.chequeNo}</td><td>${row.voucherNo}</td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th>Bank account no</th><th>Count data</th><th>Sum amount</th></tr>
<c:forEach items="${summaryList}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.countData}</td><td><fmt:formatNumber value="${row.sumAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
