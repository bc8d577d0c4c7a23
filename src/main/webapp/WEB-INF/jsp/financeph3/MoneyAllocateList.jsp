<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Money Allocate List</h3>
<form:form modelAttribute="DataAllocateHeaderForm" method="post" action="${pageContext.request.contextPath}/financeph3/MoneyAllocateList.html">
Date from <form:input path="effectiveDateFrom"/> to <form:input path="effectiveDateTo"/>
Round <form:input path="seqNo" size="3"/>
Status <form:select path="status"><form:option value="">--</form:option><form:option value="N">N</form:option><form:option value="A">A</form:option></form:select>
<input type="submit" name="search" value="Search">
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Allocate date</th><th>Round</th><th>Status</th><th>Total allocate</th><th>Est. expense</th><th>Cheque</th><th>Created by</th><th>Approved by</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.dataAllocateHeaderId}"></td>
<td><a href="${pageContext.request.contextPath}/financeph3/MoneyAllocate.html?headerId=${row.dataAllocateHeaderId}&effectiveDate=<fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/>&openBalanceDate=<fmt:formatDate value="${row.openBalanceDate}" pattern="dd/MM/yyyy"/>&rbalRepDate=<fmt:formatDate value="${row.rbalRepDate}" pattern="dd/MM/yyyy"/>&previousAllocateDate=<fmt:formatDate value="${row.previousAllocateDate}" pattern="dd/MM/yyyy"/>"><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></a></td>
<td>${row.seqNo}</td><td><c:out value="${row.statusCode}"/></td>
<td><fmt:formatNumber value="${row.totalAllocateAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.estExpenseAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.chequeAmount}" pattern="#,##0.00"/></td>
<td><c:out value="${row.createdBy}"/></td><td><c:out value="${row.approveBy}"/></td></tr>
</c:forEach>
</table>
${linkPage}
<input type="submit" name="del" value="Delete">
</c:if>
</form:form>
</body></html>
