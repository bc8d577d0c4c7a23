<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h3>Sub Sale Channel</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/exp/ExportDataToExcelEdit.html">
Account no. <form:input path="bankAccountNo"/> (bank code:account no.)<br>
Payment date <form:input path="paymentDateFrom"/> - <form:input path="paymentDateTo"/> (dd/MM/yyyy)<br>
Application no. <form:input path="applicationNo"/><br>
<input type="submit" name="topup" value="Search">
<table border="1">
<tr><th></th><th>Transaction ID</th><th>Account no.</th><th>Application no.</th><th>Insured name</th><th>Payment date</th><th>Amount</th><th>Sub sale channel</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkbox" value="${row.transactionId}"></td><td>${row.transactionId}</td><td>${row.bankAccountNo}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td>
<td><select name="subSale${row.transactionId}"><c:forEach items="${subSaleChannelList}" var="s"><option value="${s.key}" ${s.key == row.subSaleChannelId ? 'selected' : ''}>${s.value}</option></c:forEach></select></td></tr>
</c:forEach>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
