<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Credit Letters</h3>
<form:form modelAttribute="VwDataCreditLetterHeaderForm" method="post" action="${pageContext.request.contextPath}/financeph31/DataCreditLetter.html">
Bank <form:input path="bankCode" size="4"/>
Account <form:select path="bankAccountNo"><form:option value="">--</form:option><form:options items="${bankAccountList}"/></form:select>
Letter no. <form:input path="creditLetterNo" size="10"/>
Total <form:input path="totalAmountFrom" size="8"/>-<form:input path="totalAmountTo" size="8"/>
Created by <form:input path="createBy" size="10"/>
<input type="submit" name="search" value="Search">
<a href="${pageContext.request.contextPath}/financeph31/DataCreditLetterPh31Edit.html">New letter</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1"><tr><th></th><th>Letter no.</th><th>Bank</th><th>Account</th><th>Total</th><th>Expense no.</th><th>Created by</th><th>Created</th></tr>
<c:forEach items="${requestScope.resultList}" var="r">
<tr><td><input type="checkbox" name="headerId" value="${r.dataCreditLetterHeaderId}"></td><td><c:out value="${r.creditLetterNo}"/></td><td><c:out value="${r.bankCode}"/></td><td><c:out value="${r.bankAccountNo}"/></td>
<td><fmt:formatNumber value="${r.totalAmount}" pattern="#,##0.00"/></td><td><c:out value="${r.expenseNo}"/></td><td><c:out value="${r.createdBy}"/></td><td><fmt:formatDate value="${r.createdDate}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach></table>
${linkPage}
<input type="submit" name="del" value="Delete">
</c:if>
</form:form>
</body></html>
