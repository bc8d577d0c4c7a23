<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Reconcile pay-in detail</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataLoadFileLogForm" method="post" action="${ctx}/finance/ReconcilePayinDetail.html">
<form:hidden path="dataGroupId"/>
<p>File: ${DataLoadFileLogForm.fileName} &nbsp; Account: ${DataLoadFileLogForm.bankCode} ${DataLoadFileLogForm.bankAccountNo}</p>
<table>
<tr><td>Payment date</td><td><form:input path="paymentDatePayinForm" size="10"/> (dd/MM/yyyy)</td>
<td>Bank account</td><td><form:select path="bankAccountPayinForm"><form:option value="">-- All --</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<table border="1">
<tr><th>Bank</th><th>Account no</th><th>Payment date</th><th>Count</th><th>Debit count</th><th>Credit count</th><th>Debit</th><th>Credit</th></tr>
<c:forEach items="${summaryList}" var="row">
<tr><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.countAll}</td><td>${row.countDebit}</td><td>${row.countCredit}</td>
<td><fmt:formatNumber value="${row.sumDebit}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumCredit}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Type</th><th>Payment date</th><th>Bank</th><th>Account no</th><th>Branch</th><th>Cheque no</th><th>Amount</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="transaction" value="${row.transactionId}"></td><td>${row.dataType}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td>
<td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td>${row.chequeNo}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
${linkPage}
<table>
<tr><td>Cancel type</td><td><form:select path="cancelTypeId"><form:options items="${cancelTypeList}"/></form:select></td></tr>
<tr><td>Cancel date</td><td><form:input path="cancelDate" size="10"/></td></tr>
<tr><td>Remark</td><td><form:input path="cancelRemark"/></td></tr>
</table>
<input type="submit" name="cancelPayin" value="Save selected">
</form:form>
<a href="${ctx}/finance/ReconcilePayin.html?p=1">Back</a>
</body></html>
