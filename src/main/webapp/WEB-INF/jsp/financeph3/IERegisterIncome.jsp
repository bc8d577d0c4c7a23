<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IE register income</h3>
<form:form modelAttribute="DataIeRegisterIncHeaderForm" method="post" action="${pageContext.request.contextPath}/financeph3/IERegisterIncome.html">
<table>
<tr><td>Bank account no</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>Effective date (dd/MM/yyyy)</td><td><form:input path="effectiveDate"/></td></tr>
<tr><td>Status code</td><td><form:input path="statusCode"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<table border="1">
<tr><th>Received no</th><th>Data IE register inc header id</th><th>Bank account no</th><th>Effective date</th><th>Title name</th><th>Status code</th><th>Total amount</th><th>Total count</th><th>Presented by</th><th>Presente date</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.receivedNo}</td><td><a href="IERegisterIncomeImport.html?id=${row.dataIeRegisterIncHeaderId}">${row.dataIeRegisterIncHeaderId}</a></td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td>${row.statusCode}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td>${row.totalCount}</td><td>${row.presentedBy}</td><td><fmt:formatDate value="${row.presenteDate}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
