<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Download Payments</h3>
<form:form modelAttribute="DataPaymentDlForm" method="post" action="${pageContext.request.contextPath}/financeph3/SearchDataPaymentDownload.html">
Account <form:select path="bankAccountNo"><form:option value="">--</form:option><form:options items="${bankAccountList}"/></form:select>
Method <form:select path="paymentMethodCode"><form:option value="">--</form:option><form:options items="${paymentMethodList}"/></form:select>
Status <form:select path="statusGroupCode"><form:option value="">--</form:option><form:options items="${statusGroupList}"/></form:select>
Import status <form:input path="statusImpCode" size="12"/><br>
Transfer date <form:input path="paymentDate"/>
Created <form:input path="createdDateFrom"/> to <form:input path="createdDateTo"/>
Amount <form:input path="amount" size="8"/> to <form:input path="amountEnd" size="8"/><br>
Agency <form:input path="agencyCode" size="8"/> Application <form:input path="applicationNo" size="10"/> Insured <form:input path="insuredName"/> Branch <form:input path="bankBranchNo" size="5"/>
<input type="submit" name="search" value="Search">
</form:form>
<a href="${pageContext.request.contextPath}/financeph3/SearchDataPaymentDownloadImportExcel.html">Import Excel</a>
<c:if test="${not empty summaryList}">
<table border="1"><tr><th>Account</th><th>Matched date</th><th>Count</th><th>Amount</th></tr>
<c:forEach items="${summaryList}" var="s"><tr><td><c:out value="${s.bankAccountNo}"/></td><td><fmt:formatDate value="${s.matchedDate}" pattern="dd/MM/yyyy"/></td><td>${s.countData}</td><td><fmt:formatNumber value="${s.sumData}" pattern="#,##0.00"/></td></tr></c:forEach>
</table>
</c:if>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1"><tr><th>Id</th><th>Account</th><th>Transfer date</th><th>Agency</th><th>Application</th><th>Policy</th><th>Insured</th><th>Amount</th><th>Status</th><th>Import status</th></tr>
<c:forEach items="${requestScope.resultList}" var="r">
<tr><td>${r.dataPaymentDlId}</td><td><c:out value="${r.bankAccountNo}"/></td><td><fmt:formatDate value="${r.paymentDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.agencyCode}"/></td><td><c:out value="${r.applicationNo}"/></td><td><c:out value="${r.policyNo}"/></td><td><c:out value="${r.insuredName}"/></td>
<td><fmt:formatNumber value="${r.amount}" pattern="#,##0.00"/></td><td><c:out value="${r.statusCode}"/></td><td><c:out value="${r.statusImpCode}"/></td></tr>
</c:forEach></table>
${linkPage}
</c:if>
</body></html>
