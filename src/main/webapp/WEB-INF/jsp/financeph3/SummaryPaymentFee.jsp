<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Payment Fee Summary</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/finance/SummaryPaymentFee.html">
Bank <form:select path="bankCode"><form:option value="">--</form:option><form:options items="${bankList}"/></form:select>
Account <form:select path="bankAccountNo"><form:option value="">--</form:option><form:options items="${bankAccountList}"/></form:select>
Method <form:select path="paymentMethodCode"><form:option value="">--</form:option><form:options items="${paymentMethodList}"/></form:select>
Transfer date <form:input path="paymentDateFrom"/> to <form:input path="paymentDateTo"/>
<input type="submit" name="search" value="Search">
<p>Account date <input name="changeAllDate" value="<c:out value="${changeAllDateV}"/>">
Type <input name="accountingType" size="6">
<input type="submit" name="changeAccDate" value="Change account date"></p>
</form:form>
<c:if test="${not empty listSummary}">
<table border="1"><tr><th>Account</th><th>Rows</th><th>Amount</th><th>Net</th><th>WHT</th><th>Fee</th><th>VAT</th><th>Fee+VAT</th></tr>
<c:forEach items="${listSummary}" var="s"><tr><td><c:out value="${s.bankAccountNoInit}"/></td><td>${s.rowCount}</td><td><fmt:formatNumber value="${s.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.netAmount}" pattern="#,##0.00"/></td>
<td><fmt:formatNumber value="${s.whtTaxAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.feeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.vatAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.totalFeeVatAmount}" pattern="#,##0.00"/></td></tr></c:forEach>
</table>
</c:if>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1"><tr><th>Id</th><th>Transfer date</th><th>Account</th><th>Method</th><th>Policy</th><th>Amount</th><th>Fee</th><th>VAT</th><th>WHT</th><th>Fee account date</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="r">
<tr><td>${r.transactionId}</td><td><fmt:formatDate value="${r.paymentDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.bankAccountNo}"/></td><td><c:out value="${r.paymentMethodCode}"/></td><td><c:out value="${r.policyNo}"/></td>
<td><fmt:formatNumber value="${r.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.feeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.vatAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.whtTaxAmount}" pattern="#,##0.00"/></td>
<td><fmt:formatDate value="${r.feeAccountDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.statusName}"/></td></tr>
</c:forEach></table>
${linkPage}
</c:if>
</body></html>
