<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IE data AS400 expense</h3>
<form:form modelAttribute="DataAs400ExpenseForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400Expense.html">
<table>
<tr><td>Payment date from (dd/MM/yyyy)</td><td><form:input path="paymentDateFrom"/></td></tr>
<tr><td>Payment date to (dd/MM/yyyy)</td><td><form:input path="paymentDateTo"/></td></tr>
<tr><td>Amount from</td><td><form:input path="amountFrom"/></td></tr>
<tr><td>Amount to</td><td><form:input path="amountTo"/></td></tr>
<tr><td>Gt amount</td><td><form:input path="gtAmount"/></td></tr>
<tr><td>Cheque clearing flag</td><td><form:input path="chequeClearingFlag"/></td></tr>
<tr><td>IE effective date from (dd/MM/yyyy)</td><td><form:input path="ieEffectiveDateFrom"/></td></tr>
<tr><td>IE effective date to (dd/MM/yyyy)</td><td><form:input path="ieEffectiveDateTo"/></td></tr>
<tr><td>Cheque type</td><td><form:input path="chequeType"/></td></tr>
<tr><td>Rows per page</td><td><form:select path="pageSize"><form:option value="25"/><form:option value="50"/><form:option value="100"/></form:select></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Cheque no</td><td><form:input path="chequeNo"/></td></tr>
<tr><td>Expense sys code</td><td><form:select path="expenseSysCode"><form:option value="" label="-"/><form:options items="${sysCodeList}"/></form:select></td></tr>
<tr><td>Cheque type code</td><td><form:input path="chequeTypeCode"/></td></tr>
<tr><td>Cheque user</td><td><form:input path="chequeUser"/></td></tr>
<tr><td>Datagroup id</td><td><form:input path="datagroupId"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Delete">
<table border="1">
<tr><th></th><th>Data AS400 expense id</th><th>Bank account no</th><th>Cheque no</th><th>Cheque date</th><th>Payment date</th><th>Effective date</th><th>Clearing date</th><th>IE effective date</th><th>Payin name</th><th>Amount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.dataAs400ExpenseId}"/></td><td><a href="IEDataAS400ExpenseEdit.html?id=${row.dataAs400ExpenseId}">${row.dataAs400ExpenseId}</a></td><td>${row.bankAccountNo}</td><td>${row.chequeNo}</td><td><fmt:formatDate value="${row.chequeDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.clearingDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.ieEffectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.payinName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th>Bank account</th><th>Payment date</th><th>Expense code</th><th>Items</th><th>Amount</th><th>Fee</th></tr>
<c:forEach items="${resultListSummary}" var="row">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><a href="IEDataAS400ExpenseFee.html?date=<fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/>&bankAcc=${row.bankAccountNo}&expSysCode=${row.expenseSysCode}">${row.expenseSysCode}</a></td><td>${row.itemCount}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.feeAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th>Expense code</th><th>Items</th><th>Amount</th><th>Fee</th></tr>
<c:forEach items="${resultListSummary2}" var="row">
<tr><td><a href="IEDataAS400ExpenseFee.html?date=<fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/>&bankAcc=${row.bankAccountNo}&expSysCode=${row.expenseSysCode}">${row.expenseSysCode}</a></td><td>${row.itemCount}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.feeAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
