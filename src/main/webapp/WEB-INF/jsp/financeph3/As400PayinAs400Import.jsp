<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>AS400 payin AS400 import</h3>
<form:form modelAttribute="DataAs400PayinForm" method="post" action="${pageContext.request.contextPath}/financeph3/As400PayinAs400Import.html">
<table>
<tr><td>Received date from (dd/MM/yyyy)</td><td><form:input path="receivedDateFrom"/></td></tr>
<tr><td>Received date to (dd/MM/yyyy)</td><td><form:input path="receivedDateTo"/></td></tr>
<tr><td>Payin date from (dd/MM/yyyy)</td><td><form:input path="payinDateFrom"/></td></tr>
<tr><td>Payin date to (dd/MM/yyyy)</td><td><form:input path="payinDateTo"/></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Trans office code</td><td><form:input path="transOfficeCode"/></td></tr>
<tr><td>Counter no</td><td><form:input path="counterNo"/></td></tr>
<tr><td>Money type code</td><td><form:input path="moneyTypeCode"/></td></tr>
<tr><td>Money type desc</td><td><form:input path="moneyTypeDesc"/></td></tr>
<tr><td>Amount</td><td><form:input path="amount"/></td></tr>
<tr><td>Paid amount</td><td><form:input path="paidAmount"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<table border="1">
<tr><th>Data AS400 payin id</th><th>Bank account no</th><th>Trans office code</th><th>Counter no</th><th>Received date</th><th>Payin date</th><th>Money type code</th><th>Money type desc</th><th>Amount</th><th>Paid amount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.dataAs400PayinId}</td><td>${row.bankAccountNo}</td><td>${row.transOfficeCode}</td><td>${row.counterNo}</td><td><fmt:formatDate value="${row.receivedDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.payinDate}" pattern="dd/MM/yyyy"/></td><td>${row.moneyTypeCode}</td><td>${row.moneyTypeDesc}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.paidAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
