<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type O Credit Approval</h3>
<form:form modelAttribute="VwDataTypeoCreditHeaderForm" method="post" action="${pageContext.request.contextPath}/financeph31/DataTypeoCreditPh31.html">
Bank <form:input path="bankCode" size="4"/>
Account <form:select path="bankAccountNo"><form:option value="">--</form:option><form:options items="${bankAccountList}"/></form:select>
Team <form:select path="teamId"><form:option value="">--</form:option><form:options items="${teamModel}"/></form:select>
Total <form:input path="totalAmountFrom" size="8"/>-<form:input path="totalAmountTo" size="8"/>
Created by <form:input path="createBy" size="10"/>
<input type="submit" name="search" value="Search">
<a href="${pageContext.request.contextPath}/financeph31/DataCreditLetterPh31Edit.html">Credit letter</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1"><tr><th></th><th>Id</th><th>Bank</th><th>Account</th><th>Total</th><th>Letter no.</th><th>Expense no.</th><th>Created by</th><th>Created</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="r">
<tr><td><input type="checkbox" name="typeoId" value="${r.dataTypeoCreditHeaderId}"></td>
<td><a href="${pageContext.request.contextPath}/financeph31/DataTypeoCreditPh31Detail.html?id=${r.dataTypeoCreditHeaderId}">${r.dataTypeoCreditHeaderId}</a></td>
<td><c:out value="${r.bankCode}"/></td><td><c:out value="${r.bankAccountNo}"/></td><td><fmt:formatNumber value="${r.totalAmount}" pattern="#,##0.00"/></td>
<td><c:out value="${r.creditLetterNo}"/></td><td><c:out value="${r.expenseNo}"/></td><td><c:out value="${r.createdBy}"/></td><td><fmt:formatDate value="${r.createdDate}" pattern="dd/MM/yyyy"/></td>
<td><a href="${pageContext.request.contextPath}/financeph31/DataTypeoCreditPh31.html?id=${r.dataTypeoCreditHeaderId}&bankCode=${r.bankCode}&bankAccountNo=${r.bankAccountNo}">Unapprove</a></td></tr>
</c:forEach></table>
${linkPage}
<input type="submit" name="approve" value="Approve">
</c:if>
</form:form>
</body></html>
