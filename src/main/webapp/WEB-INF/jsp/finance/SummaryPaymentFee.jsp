<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Payment fee summary</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/finance/SummaryPaymentFee.html">
<table>
<tr><td>Bank</td><td><form:select path="bankCode"><form:option value="">-- All --</form:option><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="">-- All --</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Payment method</td><td><form:select path="paymentMethodCode"><form:option value="">-- All --</form:option><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> to <form:input path="paymentDateTo" size="10"/> (dd/MM/yyyy)</td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:forEach items="${listSummary}" var="s"><p>Amount <fmt:formatNumber value="${s.amount}" pattern="#,##0.00"/>, fee <fmt:formatNumber value="${s.feeAmount}" pattern="#,##0.00"/>, VAT <fmt:formatNumber value="${s.vatAmount}" pattern="#,##0.00"/>, net <fmt:formatNumber value="${s.netAmount}" pattern="#,##0.00"/></p></c:forEach>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th>ID</th><th>Payment date</th><th>Account no</th><th>Method</th><th>Amount</th><th>Fee</th><th>VAT</th><th>Net</th><th>WHT</th><th>Fee account date</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.transactionId}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.bankAccountNo}</td><td>${row.paymentMethodCode}</td>
<td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.feeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.vatAmount}" pattern="#,##0.00"/></td>
<td><fmt:formatNumber value="${row.netAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.whtTaxAmount}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${row.feeAccountDate}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
<p>Account date <input type="text" name="changeAllDate" value="${changeAllDateV}" size="10">
<select name="accountingType"><option value="1">Fee</option><option value="2">WHT</option></select>
<input type="submit" name="changeAccDate" value="Change account date"></p>
</form:form>
</body></html>
