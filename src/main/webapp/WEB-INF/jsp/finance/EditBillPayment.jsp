<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Edit bill payment</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/finance/EditBillPayment.html">
<table>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="">-- All --</form:option><form:options items="${bankAccountList}"/></form:select></td>
<td>Payment method</td><td><form:select path="paymentMethodCode"><form:option value="">-- All --</form:option><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/></td><td>to</td><td><form:input path="paymentDateTo" size="10"/> (dd/MM/yyyy)</td></tr>
<tr><td>Application no</td><td><form:input path="applicationNo"/></td><td>Agency code</td><td><form:input path="agencyCode"/></td></tr>
<tr><td>Amount</td><td><form:input path="amount"/></td>
<td>Status group</td><td><form:select path="statusGroupCode"><form:option value="">-- All --</form:option><form:options items="${statusGroupList}"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
</form:form>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th>ID</th><th>Payment date</th><th>Bank</th><th>Account no</th><th>Method</th><th>Application no</th><th>Insured name</th><th>Agency</th><th>Amount</th><th>Status</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.transactionId}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.paymentMethodCode}</td>
<td>${row.applicationNo}</td><td>${row.insuredName}</td><td>${row.agencyCode}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusName}</td>
<td><a href="${ctx}/finance/EditBillPaymentEdit.html?id=${row.transactionId}">Edit</a></td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</body></html>
