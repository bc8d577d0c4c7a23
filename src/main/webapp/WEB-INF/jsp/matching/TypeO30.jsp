<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type O (30 days)</h3>
<form:form modelAttribute="PayBack30Form" method="post" action="${pageContext.request.contextPath}/matching/TypeO30.html">
Bank Account <form:select path="bankAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select> Task <form:select path="matchingTaskCode"><form:option value="">-</form:option><form:options items="${matchingTaskCodeList}"/></form:select> Payment Date <form:input path="paymentDateBegin"/>
<input type="submit" name="search" value="Search">
</form:form>
<a href="${pageContext.request.contextPath}/matching/TypeO30Edit.html">New list</a>
<c:if test="${not empty requestScope.resultList}">
<table border="1"><tr><th>Header</th><th>Bank</th><th>Account No</th><th>Task</th><th>Payment Date</th><th>Created</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><a href="${pageContext.request.contextPath}/matching/TypeO30Detail.html?id=${row.payBack30HeaderId}">${row.payBack30HeaderId}</a></td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.matchingTaskCode}</td><td><fmt:formatDate value="${row.paymentDateBegin}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.createdDate}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach></table>
${linkPage} Total: ${totalRow}
</c:if>
</body></html>
