<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Misc Header</h3>
<form:form modelAttribute="MiscHeaderForm" method="post" action="${pageContext.request.contextPath}/matching/MiscHeader.html">
Bank Account <form:select path="bankAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select> Payment Date <form:input path="paymentDateBegin"/>
<input type="submit" name="search" value="Search">
</form:form>
<c:if test="${not empty requestScope.resultList}">
<table border="1"><tr><th>Header</th><th>Bank</th><th>Account No</th><th>Payment Date</th><th>Created</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><a href="${pageContext.request.contextPath}/matching/MiscTransfer.html?id=${row.miscHeaderId}">${row.miscHeaderId}</a></td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDateBegin}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.createdDate}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach></table>
${linkPage} Total: ${totalRow}
</c:if>
</body></html>
