<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Download Files Log</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/logph3/DataDownloadFileLog.html">
Account <form:select path="bankAccountNo"><form:option value="" label=""/><form:options items="${bankAccountList}"/></form:select><br>
Payment method <form:select path="paymentMethodCode"><form:option value="" label=""/><form:options items="${paymentMethodList}"/></form:select><br>
Payment date <form:input path="paymentDateFrom"/> - <form:input path="paymentDateTo"/> (dd/MM/yyyy)<br>
Load date <form:input path="startTime"/><br>
File name <form:input path="fileName"/><br>
<input type="submit" name="search" value="Search">
</form:form>
<table border="1">
<tr><th>Account no.</th><th>Count</th><th>Debit count</th><th>Credit count</th><th>Debit</th><th>Credit</th></tr>
<c:forEach items="${summaryList}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.countAll}</td><td>${row.countDebit}</td><td>${row.countCredit}</td><td><fmt:formatNumber value="${row.sumDebit}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumCredit}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th>Data group</th><th>File</th><th>Payment method</th><th>Bank</th><th>Account no.</th><th>Payment date</th><th>Load by</th><th>Start</th><th>Amount</th><th>Success</th><th>Fail</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><a href="${ctx}/logph3/DataDownloadFileLogDetail.html?dataGroupId=${row.dataGroupId}">${row.dataGroupId}</a></td><td>${row.fileName}</td><td>${row.paymentMethodCode}</td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.loadBy}</td><td><fmt:formatDate value="${row.startTime}" pattern="dd/MM/yyyy HH:mm:ss"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.successAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.failAmount}" pattern="#,##0.00"/></td>
<td><form method="post" action="${ctx}/logph3/DataDownloadFileLog.html"><button type="submit" name="dataGroupId" value="${row.dataGroupId}">Delete</button></form> <form method="post" action="${ctx}/logph3/DataDownloadFileLog.html"><input type="hidden" name="forceDelete" value="yes"><button type="submit" name="dataGroupId" value="${row.dataGroupId}">Force delete</button></form></td></tr>
</c:forEach>
</table>
<c:if test="${not empty totalRow}">Total ${totalRow} Amount <fmt:formatNumber value="${DataTransformForm.sumAmount}" pattern="#,##0.00"/> Records ${DataTransformForm.total} ${linkPage}</c:if>
</body></html>
