<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h3>Export Data to Excel</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/exp/ExportDataToExcel.html">
Account <form:select path="bankAccountNo"><form:option value="" label=""/><form:options items="${bankAccountList}"/></form:select>
Payment method <form:select path="paymentMethodCode"><form:option value="" label=""/><form:options items="${paymentMethodList}"/></form:select><br>
Task <form:select path="matchingTaskCode"><form:option value="" label=""/><form:options items="${matchingTaskCodeList}"/></form:select>
Sub sale channel <form:select path="subSaleChannelId"><form:option value="" label=""/><form:options items="${subSaleChannelList}"/></form:select><br>
Payment date <form:input path="paymentDateFrom"/> - <form:input path="paymentDateTo"/> (dd/MM/yyyy)<br>
Matched date <form:input path="matchedDateFrom"/> - <form:input path="matchedDateTo"/><br>
Application no. <form:input path="applicationNo"/> Policy no. <form:input path="policyNo"/><br>
<input type="submit" name="search" value="Search">
<input type="submit" name="excel" value="Export Excel">
<a href="${ctx}/exp/ExportDataToExcelEdit.html">Sub sale channel</a>
</form:form>
<table border="1">
<tr><th>Transaction ID</th><th>Account no.</th><th>Application no.</th><th>Insured name</th><th>Payment date</th><th>Amount</th><th>Matched date</th><th>Policy no.</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><a href="${ctx}/log/BPTransectionLog.html?id=${row.transactionId}">${row.transactionId}</a></td><td>${row.bankAccountNo}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${row.matchedDate}" pattern="dd/MM/yyyy"/></td><td>${row.policyNo}</td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
<c:if test="${not empty totalRow}">Total ${totalRow} ${linkPage}</c:if>
</body></html>
