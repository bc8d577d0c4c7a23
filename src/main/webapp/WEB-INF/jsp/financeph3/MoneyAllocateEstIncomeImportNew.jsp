<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Estimated Income (App/CCP)</h3>
<form:form modelAttribute="DataMoneyEstIncomeForm" method="post" action="${pageContext.request.contextPath}/financeph3/MoneyAllocateEstIncomeImportNew.html">
Month <form:input path="month" size="2"/> Year <form:input path="year" size="4"/>
Account <form:input path="bankAccountNo"/>
<input type="submit" name="search" value="Search">
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th>Account no.</th><th>Payment method</th><th>Round</th><th>Matched date</th></tr>
<c:forEach items="${requestScope.resultList}" var="row" varStatus="s">
<tr><td><c:out value="${row.bankAccountNo}"/><input type="hidden" name="listDataMoneyEstIncomeBeanList[${s.index}].bankAccountNo" value="<c:out value="${row.bankAccountNo}"/>"></td>
<td><c:out value="${row.paymentMethodCode}"/><input type="hidden" name="listDataMoneyEstIncomeBeanList[${s.index}].paymentMethodCode" value="<c:out value="${row.paymentMethodCode}"/>"></td>
<td><c:out value="${row.roundNo}"/><input type="hidden" name="listDataMoneyEstIncomeBeanList[${s.index}].roundNo" value="<c:out value="${row.roundNo}"/>"></td>
<td><fmt:formatDate value="${row.matchedDate}" pattern="dd/MM/yyyy"/><input type="hidden" name="listDataMoneyEstIncomeBeanList[${s.index}].effectiveDate" value="<fmt:formatDate value="${row.matchedDate}" pattern="dd/MM/yyyy"/>"></td></tr>
</c:forEach>
</table>
${linkPage}
<input type="submit" name="save" value="Save">
</c:if>
</form:form>
</body></html>
