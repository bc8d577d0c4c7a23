<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Daily summary adjust</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/financeph3/IESummaryAdjust.html">
<table>
<tr><td>Effective date (dd/MM/yyyy)</td><td><form:input path="effectiveDate"/></td></tr>
<tr><td>Bank account</td><td><form:input path="bankAccountNo"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="add" value="Add">
<table border="1">
<tr><th>Bank account</th><th>Name</th><th>Effective date</th><th>Title</th><th>Group</th><th>Field</th><th>Rows</th><th>Total</th></tr>
<c:forEach items="${vwDataIeDetailBeans}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.bankAccountName}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td>${row.groupType}</td><td>${row.fieldType}</td><td>${row.rowCount}</td><td><fmt:formatNumber value="${row.sumTotal}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th>Bank account</th><th>Bank</th><th>Name</th><th>Open balance date</th><th>Open balance</th><th>Cash</th></tr>
<c:forEach items="${vwDataIeDetailBankAccountBeans}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.bankName}</td><td>${row.bankAccountName}</td><td><fmt:formatDate value="${row.openBalanceDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.openBalanceAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.openBalanceCashAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
</form:form>
</body></html>
