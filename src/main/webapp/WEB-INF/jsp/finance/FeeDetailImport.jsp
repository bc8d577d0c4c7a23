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
<td><a href="${ctx}/finance/FeeEditPh3.html?id=${mId}&mId=${mId}&feeTable=${DataPaymentTailForm.feeTable}">Edit</a>
<a href="${ctx}/finance/FeeDetailImport.html?delId=${mId}&mId=${mId}&chk=1&feeTable=${DataPaymentTailForm.feeTable}">Delete</a></td></tr>
</c:forEach>
</table>
<c:if test="${not empty mId}">
<p>Total: lines ${sumTotalLine}, amount <fmt:formatNumber value="${sumTotalAmount}" pattern="#,##0.00"/>, fee <fmt:formatNumber value="${sumTotalFeeAmount}" pattern="#,##0.00"/>,
VAT <fmt:formatNumber value="${sumTotalVatAmount}" pattern="#,##0.00"/>, net <fmt:formatNumber value="${sumTotalNetAmount}" pattern="#,##0.00"/></p>
<form:form modelAttribute="DataPaymentTailForm" method="post" action="${ctx}/finance/FeeDetailImport.html">
<input type="hidden" name="id" value="${mId}"><form:hidden path="feeTable"/>
<p>Card type rows (JSON; card types: ${creditCardList})</p>
<textarea name="jsonTableEntry" rows="10" cols="120"><c:out value="${resultJson}"/></textarea><br>
<input type="submit" name="save" value="Save">
</form:form>
</c:if>
<a href="${ctx}/finance/Fee.html">Back</a>
</body></html>
