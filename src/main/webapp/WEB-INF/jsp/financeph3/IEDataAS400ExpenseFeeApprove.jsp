<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>AS400 expense fee approve</h3>
<form:form modelAttribute="DataAs400ExpenseForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400ExpenseFeeApprove.html">

<table>
<tr><td>Payment date from (dd/MM/yyyy)</td><td><form:input path="paymentDateFrom"/></td></tr>
<tr><td>Payment date to</td><td><form:input path="paymentDateTo"/></td></tr>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Expense code</td><td><form:select path="expenseSysCode"><form:option value="" label="-"/><form:options items="${sysCodeList}"/></form:select></td></tr>
<tr><td>Cheque no</td><td><form:input path="chequeNo"/></td></tr>
<tr><td>Amount from</td><td><form:input path="amountFrom"/></td></tr>
<tr><td>Amount to</td><td><form:input path="amountTo"/></td></tr>
<tr><td>IE effective date</td><td><form:input path="ieEffectiveDate"/></td></tr>
<tr><td>IE date</td><td><form:select path="checkExist"><form:option value="0" label="All"/><form:option value="1" label="Set"/><form:option value="2" label="Not set"/></form:select></td></tr>
<tr><td>Rows per page</td><td><form:select path="pageSize"><form:option value="25"/><form:option value="50"/><form:option value="100"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="chooseData" value="Choose">
<input type="submit" name="del" value="Delete">
<table border="1">
<tr><th></th><th>Bank account</th><th>Expense code</th><th>Cheque</th><th>Payment date</th><th>Payee</th><th>Amount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.dataAs400ExpenseId}"/></td><td>${row.bankAccountNo}</td><td>${row.expenseSysCode}</td><td>${row.chequeNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.payinName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<h4>To approve</h4>
<table border="1">
<tr><th>Bank account</th><th>Expense code</th><th>Items</th><th>Amount</th><th>Fee</th></tr>
<c:forEach items="${requestScope.resultListSummaryApprove}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.expenseSysCode}</td><td>${row.itemCount}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><input name="idFee" value="<fmt:formatNumber value="${empty row.feeAmount ? 0 : row.feeAmount}" pattern="0.00"/>"/></td></tr>
</c:forEach>
</table>
<c:if test="${flag == '1'}"><input type="submit" name="saveApprove" value="Save"> <input type="submit" name="saveSandApprove" value="Save and send"></c:if>
<h4>Fees</h4>
<table border="1">
<tr><th>Bank account</th><th>Expense code</th><th>Payment date</th><th>Amount</th></tr>
<c:forEach items="${resultListFee}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.expenseSysCode}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
</form:form>
</body></html>
