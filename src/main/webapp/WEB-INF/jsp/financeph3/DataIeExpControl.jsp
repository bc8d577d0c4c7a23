<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Data IE exp control</h3>
<form:form modelAttribute="DataIeExpControlForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataIeExpControl.html">
<table>
<tr><td>Payment date from (dd/MM/yyyy)</td><td><form:input path="paymentDateFrom"/></td></tr>
<tr><td>Payment date to (dd/MM/yyyy)</td><td><form:input path="paymentDateTo"/></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Cheque no</td><td><form:input path="chequeNo"/></td></tr>
<tr><td>Receive name</td><td><form:input path="receiveName"/></td></tr>
<tr><td>Costing name</td><td><form:input path="costingName"/></td></tr>
<tr><td>Department name</td><td><form:input path="departmentName"/></td></tr>
<tr><td>Voucher no</td><td><form:input path="voucherNo"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Delete">
<input type="submit" name="send" value="Send">
<table border="1">
<tr><th></th><th>Data IE exp control id</th><th>Bank account no</th><th>Cheque no</th><th>Payment date</th><th>Receive name</th><th>Amount</th><th>Costing name</th><th>Department name</th><th>Voucher no</th><th>Pay item</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="transaction" value="${row.dataIeExpControlId}"/></td><td>${row.dataIeExpControlId}</td><td>${row.bankAccountNo}</td><td>${row.chequeNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.receiveName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.costingName}</td><td>${row.departmentName}</td><td>${row.voucherNo}</td><td>${row.payItem}</td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th>Bank account</th><th>Payment date</th><th>Cheque</th><th>Receive name</th><th>Voucher</th><th>Items</th><th>Total</th></tr>
<c:forEach items="${resultListSummary}" var="row">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.chequeNo}</td><td>${row.receiveName}</td><td>${row.voucherNo}</td><td>${row.itemCount}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
