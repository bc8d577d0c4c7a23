<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Income / Expense Register Log</h3>
<p>${DataIERegisterLogBean.dataType} ${DataIERegisterLogBean.dataIeRegisterHeaderId}</p>
<table border="1">
<tr><th>User</th><th>Status</th><th>Action time</th><th>Page</th><th>Info</th></tr>
<c:forEach items="${resultListLog}" var="row">
<tr><td>${row.userId}</td><td>${row.statusCode}</td><td><fmt:formatDate value="${row.actionTime}" pattern="dd/MM/yyyy HH:mm:ss"/></td><td>${row.pageCode}</td><td>${row.additionalInfo}</td></tr>
</c:forEach>
</table>
<c:if test="${not empty totalRow}">Total ${totalRow} ${linkPage}</c:if>
</body></html>
