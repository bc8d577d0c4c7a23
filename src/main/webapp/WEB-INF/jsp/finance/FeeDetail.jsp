<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Fee detail</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<table border="1">
<tr><th>Bank</th><th>Account no</th><th>Payment method</th><th>Merchant ID</th><th>Payment date</th><th>Account date</th><th>Round</th><th>Lines</th><th>Amount</th><th>Fee</th><th>VAT</th><th>Net</th><th>WHT</th><th></th></tr>
<c:forEach items="${summaryList}" var="row">
<tr><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.paymentMethodCode}</td><td>${row.merchantId}</td>
<td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.accountDate}" pattern="dd/MM/yyyy"/></td><td>${row.roundNo}</td>
<td>${row.totalLine}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td>
<td><fmt:formatNumber value="${row.totalVatAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalNetAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.whtTaxAmount}" pattern="#,##0.00"/></td>
<td><a href="${ctx}/finance/FeeEdit.html?id=${row.transactionTailId}&mId=${mId}">Edit</a>
<a href="${ctx}/finance/FeeDetail.html?delId=${row.transactionTailId}&mId=${mId}&chk=1">Delete</a></td></tr>
</c:forEach>
</table>
<c:if test="${not empty mId}"><a href="${ctx}/finance/FeeAddSub.html?mId=${mId}">Add card type</a></c:if>
<table border="1">
<tr><th>Card type</th><th>Lines</th><th>Amount</th><th>Fee</th><th>VAT</th><th>Net</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.cardType}</td><td>${row.totalLine}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td>
<td><fmt:formatNumber value="${row.totalVatAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalNetAmount}" pattern="#,##0.00"/></td>
<td><a href="${ctx}/finance/FeeEditSub.html?id=${row.transactionTailId}&mId=${mId}">Edit</a>
<a href="${ctx}/finance/FeeDetail.html?delId=${row.transactionTailId}&mId=${mId}">Delete</a></td></tr>
</c:forEach>
<c:if test="${not empty mId}"><tr><td>Total</td><td>${sumTotalLine}</td><td><fmt:formatNumber value="${sumTotalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${sumTotalFeeAmount}" pattern="#,##0.00"/></td>
<td><fmt:formatNumber value="${sumTotalVatAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${sumTotalNetAmount}" pattern="#,##0.00"/></td><td></td></tr></c:if>
</table>
<a href="${ctx}/finance/Fee.html">Back</a>
</body></html>
