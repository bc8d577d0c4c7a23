<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>AS400 expense fee</h3>
<form:form modelAttribute="DataAs400ExpenseForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400ExpenseFee.html">
<table>
<tr><td>Payment date (dd/MM/yyyy)</td><td><form:input path="paymentDateFrom"/></td></tr>
<tr><td>Bank account</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>Expense code</td><td><form:input path="expenseSysCode"/></td></tr>
</table>
<table border="1">
<tr><th>Bank account</th><th>Payment date</th><th>Expense code</th><th>Items</th><th>Amount</th><th>Fee</th></tr>
<c:forEach items="${resultListSummary}" var="row" varStatus="s">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.expenseSysCode}</td><td>${row.itemCount}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><input name="idFee${row.expenseSysCode}${s.index}" value="<fmt:formatNumber value="${empty row.feeAmount ? 0 : row.feeAmount}" pattern="#,##0.00"/>"/></td></tr>
</c:forEach>
</table>
<input type="submit" name="save" value="Save">
<input type="submit" name="saveSand" value="Save and send">
</form:form>
</body></html>
