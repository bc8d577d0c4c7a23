<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Reconcile VEDC</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataLoadFileLogBeanForm" method="post" action="${ctx}/finance/ReconcileVEDC.html">
<table>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="">-- All --</form:option><form:options items="${bankAccountNoList}"/></form:select></td></tr>
<tr><td>Payment method</td><td><form:select path="paymentMethodCode"><form:option value="">-- All --</form:option><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Merchant ID</td><td><form:select path="merchantId"><form:option value="">-- All --</form:option><form:options items="${merchantIdList}"/></form:select></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateForm" size="10"/> to <form:input path="paymentDateTo" size="10"/> (dd/MM/yyyy)</td></tr>
<tr><td>Load date</td><td><form:input path="loadDate" size="10"/></td><td>Account date</td><td><form:input path="accountDate" size="10"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th>File</th><th>Method</th><th>Account no</th><th>Payment date</th><th>Account date</th><th>Amount</th><th>Fee</th><th>VAT</th><th>Net</th><th>Reconciled</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><a href="${ctx}/finance/ReconcileVEDCDetail.html?dataGroupId=${row.dataGroupId}">${row.fileName}</a></td><td>${row.paymentMethodCode}</td><td>${row.bankAccountNo}</td>
<td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.accountDate}" pattern="dd/MM/yyyy"/></td>
<td><fmt:formatNumber value="${row.totalPaymentAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td>
<td><fmt:formatNumber value="${row.totalVatAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalNetAmount}" pattern="#,##0.00"/></td><td>${row.reconcileEdc}</td></tr>
</c:forEach>
</table>
${linkPage}
<c:forEach items="${dataPaymentListOne}" var="s"><p>Records ${s.recordAmount}, amount <fmt:formatNumber value="${s.amount}" pattern="#,##0.00"/></p></c:forEach>
</c:if>
<p>New account date <input type="text" name="changeAllDate" value="${changeAllDateV}" size="10"> <input type="submit" name="changeAccReconcileDate" value="Change account date"></p>
</form:form>
</body></html>
