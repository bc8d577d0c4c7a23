<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h3>งานเตรียมเข้างาน (งวดแรก)</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/checklist/CheckListNewJob.html">
Account <form:select path="bankIdNAccountNo"><form:option value="" label=""/><form:options items="${bankAccountList}"/></form:select><br>
Checklist date <form:input path="checklistDateFrom"/> - <form:input path="checklistDateTo"/> (dd/MM/yyyy)<br>
Application no. <form:input path="applicationNo"/> Insured name <form:input path="insuredName"/><br>
<input type="submit" name="search" value="Search">
</form:form>
<table border="1">
<tr><th>Transaction ID</th><th>Application no.</th><th>Insured name</th><th>Branch</th><th>Payment date</th><th>Amount</th><th>Checklist date</th><th>Status</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><a href="${ctx}/log/BPTransectionLog.html?id=${row.transactionId}">${row.transactionId}</a></td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td>${row.bankBranchNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${row.checklistDate}" pattern="dd/MM/yyyy HH:mm"/></td><td>${row.statusCode}</td><td><a href="${ctx}/checklist/CheckListNewJob.html?id=${row.transactionId}">ยกเลิกการเตรียมเข้างาน</a></td></tr>
</c:forEach>
</table>
<c:if test="${not empty totalRow}">Total ${totalRow} Amount <fmt:formatNumber value="${totalMoney}" pattern="#,##0.00"/></c:if>
</body></html>
