<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bill payment: admin update</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/master/DataPaymentAdminUpdate.html">
<table>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Status group</td><td><form:select path="statusGroupCode"><form:option value="">-</form:option><form:options items="${statusGroupList}"/></form:select></td></tr>
<tr><td>Matching task</td><td><form:select path="matchingTaskCode"><form:option value="">-</form:option><form:options items="${matchingTaskCodeList}"/></form:select></td></tr>
<tr><td>Payment method</td><td><form:select path="paymentMethodCode"><form:option value="">-</form:option><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Payment date (dd/MM/yyyy)</td><td><form:input path="paymentDateFrom"/> - <form:input path="paymentDateTo"/></td></tr>
<tr><td>Transaction ID</td><td><form:input path="transactionId"/></td></tr>
<tr><td>Application no.</td><td><form:input path="applicationNo"/></td></tr>
<tr><td>Insured name</td><td><form:input path="insuredName"/></td></tr>
<tr><td>Policy no.</td><td><form:input path="policyNo"/></td></tr>
<tr><td>Amount</td><td><form:input path="amount"/></td></tr>
<tr><td>Transferred rows</td><td><form:checkbox path="optionTransfer" value="1"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:if test="${not empty DataTransformForm.sumAmount}">
<p>Rows: ${DataTransformForm.total} Sum: <fmt:formatNumber value="${DataTransformForm.sumAmount}" pattern="#,##0.00"/></p>
</c:if>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th>Transaction ID</th><th>Bank</th><th>Account no.</th><th>Payment date</th><th>Amount</th><th>Application no.</th><th>Insured name</th><th>Status</th><th>Matching task</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><a href="${pageContext.request.contextPath}/master/DataPaymentAdminUpdateDetail.html?id=${row.transactionId}">${row.transactionId}</a></td>
<td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td>
<td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td>${row.statusCode}</td><td>${row.matchingTaskCode}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
