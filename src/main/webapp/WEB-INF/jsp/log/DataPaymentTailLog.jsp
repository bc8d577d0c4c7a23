<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Fee Log</h3>
<p>${DataPaymentTailForm.feeTable} ID ${DataPaymentTailForm.sysId}</p>
<table border="1">
<tr><th>User</th><th>Action time</th><th>Info</th></tr>
<c:forEach items="${resultListLog}" var="row">
<tr><td>${row.userId}</td><td><fmt:formatDate value="${row.actionTime}" pattern="dd/MM/yyyy HH:mm:ss"/></td><td>${row.additionalInfo}</td></tr>
</c:forEach>
</table>
<c:if test="${not empty totalRow}">Total ${totalRow} ${linkPage}</c:if>
</body></html>
