<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Statement load log</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/finance/LoadFilesStatementLog.html">
<table>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="">-- All --</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>File name</td><td><form:input path="fileName"/></td></tr>
<tr><td>Load date</td><td><form:input path="startTime" size="10"/> (dd/MM/yyyy)</td></tr>
<tr><td>Statement date from</td><td><form:input path="paymentDateFrom" size="10"/> to <form:input path="paymentDateTo" size="10"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
</form:form>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th>File name</th><th>Bank</th><th>Account no</th><th>Statement date</th><th>Loaded by</th><th>Start</th><th>Finish</th><th>Total</th><th>Success</th><th>Fail</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><a href="${ctx}/finance/LoadFilesStatementLogDetail.html?dataGroupId=${row.dataGroupId}">${row.fileName}</a></td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td>
<td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.loadBy}</td>
<td><fmt:formatDate value="${row.startTime}" pattern="dd/MM/yyyy HH:mm:ss"/></td><td><fmt:formatDate value="${row.finishTime}" pattern="dd/MM/yyyy HH:mm:ss"/></td>
<td>${row.totalAmount}</td><td>${row.successAmount}</td><td>${row.failAmount}</td>
<td><form method="post" action="${ctx}/finance/LoadFilesStatementLog.html"><button type="submit" name="dataGroupId" value="${row.dataGroupId}">Delete</button></form></td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</body></html>
