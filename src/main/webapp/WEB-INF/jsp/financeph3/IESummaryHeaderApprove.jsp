<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Approve daily balance</h3>
<form:form modelAttribute="DataIeDailyBalHeaderForm" method="post" action="${pageContext.request.contextPath}/financeph3/IESummaryHeaderApprove.html">
<table>
<tr><td>Effective date from (dd/MM/yyyy)</td><td><form:input path="effectiveDateForm"/></td></tr>
<tr><td>Effective date to</td><td><form:input path="effectiveDateTo"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="approve" value="Approve">
<table border="1">
<tr><th></th><th>Header</th><th>Effective date</th><th>Status</th><th>Seq</th><th>Remark</th><th>Created by</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="dataIncExpDailyHeaderId" value="${row.dataIeDailyBalHeaderId}"/></td><td><a href="IESummaryHeaderDetail.html?id=${row.dataIeDailyBalHeaderId}&flag=approve">${row.dataIeDailyBalHeaderId}</a></td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.statusCode}</td><td>${row.seqNo}</td><td>${row.ieRemark}</td><td>${row.createdBy}</td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
