<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Download Files Check</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/logph3/LoadDownloadFileLog.html">
Bank <form:select path="bankCode"><form:option value="" label=""/><form:options items="${bankList}"/></form:select><br>
Account no. <form:input path="bankAccountNo"/><br>
Load date <form:input path="startTime"/> (dd/MM/yyyy)<br>
Payment date <form:input path="paymentDateFrom"/> - <form:input path="paymentDateTo"/><br>
File name <form:input path="fileName"/><br>
<input type="submit" name="search" value="Search">
</form:form>
<table border="1">
<tr><th>Bank</th><th>Account no.</th><th>Account name</th><th>File</th><th>Payment date</th><th>Load by</th><th>Start</th><th>Amount</th><th>Success</th><th>Fail</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.bankAccountName}</td><td><c:choose><c:when test="${not empty row.dataGroupId}"><a href="${ctx}/logph3/LoadDownloadFileLogDetail.html?dataGroupId=${row.dataGroupId}">${row.fileName}</a></c:when><c:otherwise>${row.fileName}</c:otherwise></c:choose></td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.loadBy}</td><td><fmt:formatDate value="${row.startTime}" pattern="dd/MM/yyyy HH:mm:ss"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.successAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.failAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<c:if test="${not empty requestScope.resultList}">Total ${countTotal} Amount <fmt:formatNumber value="${sumTotalAmount}" pattern="#,##0.00"/> ${linkPage}</c:if>
</body></html>
