<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Download Import (DataDownloadOSBImport)</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/impph3/DataDownloadOSBImport.html">
Bank Account <form:select path="bankAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select> Payment Method <form:select path="paymentMethodCode"><form:option value="">-</form:option><form:options items="${paymentMethodList}"/></form:select><br>
Matched Date From <form:input path="matchedDateFrom"/> To <form:input path="matchedDateTo"/>
<input type="submit" name="impAS400" value="Import">
</form:form>
<c:if test="${not empty summaryList}"><table border="1"><tr><th>Account No</th><th>Matched Date</th><th>Count</th><th>Sum</th></tr>
<c:forEach var="s" items="${summaryList}"><tr><td>${s.bankAccountNo}</td><td><fmt:formatDate value="${s.matchedDate}" pattern="dd/MM/yyyy"/></td><td>${s.totalCount}</td><td><fmt:formatNumber value="${s.amount}" pattern="#,##0.00"/></td></tr></c:forEach></table></c:if>
<c:if test="${not empty requestScope.resultList}">
<table border="1"><tr><th></th><th>Id</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Bank</th><th>Account No</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><input type="checkbox" name="dataPaymentDlId" value="${row.dataPaymentDlId}"></td><td>${row.dataPaymentDlId}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.statusCode}</td></tr>
</c:forEach></table>
${linkPage} Total: ${totalRow}
</c:if>
</body></html>
