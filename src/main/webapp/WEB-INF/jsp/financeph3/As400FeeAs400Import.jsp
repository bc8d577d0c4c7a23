<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>AS400 fee AS400 import</h3>
<form:form modelAttribute="DataAs400FeeForm" method="post" action="${pageContext.request.contextPath}/financeph3/As400FeeAs400Import.html">
<table>
<tr><td>Payment date from (dd/MM/yyyy)</td><td><form:input path="paymentDateFrom"/></td></tr>
<tr><td>Payment date to (dd/MM/yyyy)</td><td><form:input path="paymentDateTo"/></td></tr>
<tr><td>Amount of</td><td><form:input path="amountOf"/></td></tr>
<tr><td>Amount to</td><td><form:input path="amountTo"/></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<table border="1">
<tr><th>Data AS400 fee id</th><th>Bank account no</th><th>Payment date</th><th>Amount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.dataAs400FeeId}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
