<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Reconcile VEDC detail</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataLoadFileLogBean" method="post" action="${ctx}/finance/ReconcileVEDCDetail.html">
<form:hidden path="dataGroupId"/>
<p>File: ${DataLoadFileLogBean.fileName} &nbsp; Merchant ID: ${merchantId} &nbsp; Reconciled: ${reconcileFlag} ${reconcileBy} <fmt:formatDate value="${reconcileDate}" pattern="dd/MM/yyyy HH:mm"/></p>
<table border="1">
<tr><th></th><th>Records</th><th>Amount</th><th>Fee</th><th>VAT</th><th>Net</th></tr>
<c:forEach items="${dataPaymentListOne}" var="s"><tr><td>Payments</td><td>${s.recordAmount}</td><td><fmt:formatNumber value="${s.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.feeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.vatAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.netAmount}" pattern="#,##0.00"/></td></tr></c:forEach>
<c:forEach items="${dataPaymentTailListOne}" var="s"><tr><td>Tail</td><td>${s.totalLine}</td><td><fmt:formatNumber value="${s.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.totalVatAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.totalNetAmount}" pattern="#,##0.00"/></td></tr></c:forEach>
<c:forEach items="${dataPaymentDift}" var="s"><tr><td>Difference</td><td></td><td><fmt:formatNumber value="${s.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.totalVatAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.totalNetAmount}" pattern="#,##0.00"/></td></tr></c:forEach>
</table>
<input type="submit" name="validateCheck" value="Confirm">
<input type="submit" name="rollValidateCheck" value="Undo confirm">
<table border="1">
<tr><th>ID</th><th>Payment date</th><th>Card no</th><th>Merchant ID</th><th>Amount</th><th>Fee</th><th>VAT</th><th>Net</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.transactionId}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.creditCardNo}</td><td>${row.merchantId}</td>
<td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.feeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.vatAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.netAmount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
</form:form>
<a href="${ctx}/finance/ReconcileVEDC.html?p=1">Back</a>
</body></html>
