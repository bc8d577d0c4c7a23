<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>AS400 payment app ccp AS400 import</h3>
<form:form modelAttribute="DataAs400PaymentAppCcpForm" method="post" action="${pageContext.request.contextPath}/financeph3/As400PaymentAppCcpAs400Import.html">
<table>
<tr><td>Match date from (dd/MM/yyyy)</td><td><form:input path="matchDateFrom"/></td></tr>
<tr><td>Match date to (dd/MM/yyyy)</td><td><form:input path="matchDateTo"/></td></tr>
<tr><td>Data group id</td><td><form:input path="dataGroupId"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="impAS400" value="Import from AS400">
<table border="1">
<tr><th>Data AS400 payment app ccp id</th><th>Bank account no</th><th>Payment date</th><th>Match date</th><th>Payment method code</th><th>Item count</th><th>Total amount</th><th>Total fee amount</th><th>Total net amount</th><th>Total tax amount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.dataAs400PaymentAppCcpId}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.matchDate}" pattern="dd/MM/yyyy"/></td><td>${row.paymentMethodCode}</td><td>${row.itemCount}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalNetAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalTaxAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
