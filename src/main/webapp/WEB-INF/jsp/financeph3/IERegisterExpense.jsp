<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IE register expense</h3>
<form:form modelAttribute="DataIeRegisterExpHeaderForm" method="post" action="${pageContext.request.contextPath}/financeph3/IERegisterExpense.html">
<table>
<tr><td>Bank account no</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>Effective date (dd/MM/yyyy)</td><td><form:input path="effectiveDate"/></td></tr>
<tr><td>Status code</td><td><form:input path="statusCode"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<table border="1">
<tr><th>Data IE register exp header id</th><th>Bank account no</th><th>Effective date</th><th>Title name</th><th>Status code</th><th>Total amount</th><th>Total count</th><th>Cheque flag</th><th>Presented by</th><th>Presente date</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><a href="IERegisterExpenseImport.html?id=${row.dataIeRegisterExpHeaderId}">${row.dataIeRegisterExpHeaderId}</a></td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td>${row.statusCode}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td>${row.totalCount}</td><td>${row.chequeFlag}</td><td>${row.presentedBy}</td><td><fmt:formatDate value="${row.presenteDate}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
