<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type O Credit Statement</h3>
<form:form modelAttribute="VwDataTypeOCreditStHeaderForm" method="post" action="${pageContext.request.contextPath}/financeph3/TypeOCreditStatement.html">
Account <form:select path="bankAccountNo"><form:option value="">--</form:option><form:options items="${bankAccountList}"/></form:select>
Total <form:input path="totalAmountFrom" size="8"/>-<form:input path="totalAmountTo" size="8"/>
Payback <form:input path="paybackAmountFrom" size="8"/>-<form:input path="paybackAmountTo" size="8"/>
Created by <form:input path="createBy" size="10"/>
<input type="submit" name="search" value="Search">
</form:form>
<a href="${pageContext.request.contextPath}/financeph3/TypeOCreditStatementEdit.html">New</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1"><tr><th>Bank</th><th>Account</th><th>Fee</th><th>Payback</th><th>Payback date</th><th>Created by</th><th>Created</th></tr>
<c:forEach items="${requestScope.resultList}" var="r">
<tr><td><c:out value="${r.bankName}"/></td><td><a href="${pageContext.request.contextPath}/financeph3/TypeOCreditStatementEdit.html?id=${r.dataTypeOCreditStHeaderId}&bankAccountNo=${r.bankAccountNo}&bankCode=${r.bankCode}"><c:out value="${r.bankAccountNo}"/></a>
<a href="${pageContext.request.contextPath}/financeph3/TypeOCreditStatementEditEntry.html?id=${r.dataTypeOCreditStHeaderId}&bankAccountNo=${r.bankAccountNo}&bankCode=${r.bankCode}">Edit</a></td>
<td><fmt:formatNumber value="${r.feeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.paybackAmount}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${r.paybackDate}" pattern="dd/MM/yyyy"/></td>
<td><c:out value="${r.createdBy}"/></td><td><fmt:formatDate value="${r.createdDate}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach></table>
${linkPage}
</c:if>
</body></html>
