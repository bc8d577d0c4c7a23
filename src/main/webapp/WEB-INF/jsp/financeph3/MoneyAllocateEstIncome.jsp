<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Estimated Income</h3>
<form:form modelAttribute="DataMoneyEstIncomeForm" method="post" action="${pageContext.request.contextPath}/financeph3/MoneyAllocateEstIncome.html">
Month <form:input path="month" size="2"/> Year <form:input path="year" size="4"/>
From <form:input path="effectiveDateFrom"/> To <form:input path="effectiveDateTo"/>
Account <form:select path="bankAccountNo"><form:option value="">--</form:option><form:options items="${bankList}"/></form:select>
<input type="submit" name="search" value="Search">
</form:form>
<a href="${pageContext.request.contextPath}/financeph3/MoneyAllocateEstIncomeImport.html">Import</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th>Date</th><th>Account</th><th>Name</th><th>Payment method</th><th>Round</th><th>Calculated</th><th>Estimated</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${row.bankAccountNo}"/></td><td><c:out value="${row.accountName}"/></td><td><c:out value="${row.paymentMethodCode}"/></td><td><c:out value="${row.roundNo}"/></td>
<td><fmt:formatNumber value="${row.calAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.estAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</body></html>
