<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Fee</h3>
<form:form modelAttribute="DataPaymentTailForm" method="post" action="${pageContext.request.contextPath}/finance/Fee.html">
<table>
<tr><td>Bank</td><td><form:select path="bankCode"><form:option value="">-- All --</form:option><form:options items="${bankList}"/></form:select></td>
<td>Bank account</td><td><form:select path="bankIdNAccountNo"><form:option value="">-- All --</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Payment method</td><td><form:select path="paymentMethodCode"><form:option value="">-- All --</form:option><form:options items="${paymentMethodList}"/></form:select></td>
<td>Merchant ID</td><td><form:select path="merchantId"><form:option value="">-- All --</form:option><form:options items="${merchantMappingList}"/></form:select></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/></td><td>to</td><td><form:input path="paymentDateTo" size="10"/> (dd/MM/yyyy)</td></tr>
<tr><td>Account date</td><td><form:input path="accountDate" size="10"/></td>
<td>Task</td><td><form:select path="matchingTaskCode"><form:option value="">-- All --</form:option><form:option value="N">New</form:option><form:option value="R">Renewal</form:option></form:select></td></tr>
<tr><td>Total amount</td><td><form:input path="totalAmount"/></td>
<td>Fee type</td><td><form:select path="typeFee"><form:option value="">-- All --</form:option><form:option value="1">1</form:option><form:option value="2">2</form:option></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<a href="${pageContext.request.contextPath}/finance/FeeAdd.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Bank</th><th>Account no</th><th>Payment method</th><th>Merchant ID</th><th>Payment date</th><th>Account date</th><th>Round</th><th>Lines</th><th>Amount</th><th>Fee</th><th>VAT</th><th>Net</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="idDel" value="${row.transactionTailId}"></td>
<td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.paymentMethodCode}</td><td>${row.merchantId}</td>
<td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.accountDate}" pattern="dd/MM/yyyy"/></td><td>${row.roundNo}</td>
<td>${row.totalLine}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td>
<td><fmt:formatNumber value="${row.totalVatAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalNetAmount}" pattern="#,##0.00"/></td>
<td><a href="${pageContext.request.contextPath}/finance/FeeDetail.html?id=${row.transactionTailId}">Detail</a></td></tr>
</c:forEach>
</table>
${linkPage}
<input type="submit" name="delete" value="Delete">
</c:if>
</form:form>
</body></html>
