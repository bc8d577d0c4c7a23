<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Cancel bill payment</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/adjustment/CancelBillPayment.html">
<table>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="">-- All --</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Payment method</td><td><form:select path="paymentMethodCode"><form:option value="">-- All --</form:option><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> to <form:input path="paymentDateTo" size="10"/> (dd/MM/yyyy)</td></tr>
<tr><td>Application no</td><td><form:input path="applicationNo"/></td></tr>
<tr><td>Amount</td><td><form:input path="amount"/></td></tr>
<tr><td>State</td><td><form:select path="option2"><form:option value="">-- All --</form:option><form:option value="0">Dropped / ready to drop</form:option><form:option value="1">Not matched yet</form:option><form:option value="2">Cancelled</form:option><form:option value="3">Not cancelled</form:option></form:select></td></tr>
<tr><td>Source</td><td><form:select path="searchOption"><form:option value="0">Payments</form:option><form:option value="1">Compare amounts</form:option></form:select></td></tr>
<tr><td>Rows per page</td><td><form:select path="pageSize"><form:option value="25"/><form:option value="50"/><form:option value="100"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow} <c:if test="${not empty DataTransformForm.sumAmount}">&nbsp; Amount <fmt:formatNumber value="${DataTransformForm.sumAmount}" pattern="#,##0.00"/></c:if></p>
<table border="1">
<tr><th></th><th>ID</th><th>Payment date</th><th>Account no</th><th>Method</th><th>Application no</th><th>Insured name</th><th>Amount</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="transaction" value="${row.transactionId}"></td>
<td><a href="${ctx}/adjustment/CancelBillPaymentDetail.html?id=${row.transactionId}">${row.transactionId}</a></td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td>
<td>${row.bankAccountNo}</td><td>${row.paymentMethodCode}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
${linkPage}
<p>Cancel type <form:select path="cancelTypeIdAll"><form:option value="">--</form:option><form:options items="${cancelTypeList}"/></form:select>
Date <form:input path="cancelDate" size="10"/> Remark <form:input path="cancelRemark"/>
<input type="submit" name="cancelAll" value="Cancel selected"></p>
</c:if>
</form:form>
</body></html>
