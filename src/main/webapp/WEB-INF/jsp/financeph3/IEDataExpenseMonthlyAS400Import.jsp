<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Import monthly expense from AS400</h3>
<form:form modelAttribute="IEDataAS400ExpenseForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataExpenseMonthlyAS400Import.html">
<table>
<tr><td>Online plus date from</td><td><form:input path="dateImportFrom"/></td></tr>
<tr><td>Online plus date to</td><td><form:input path="dateImportTo"/></td></tr>
</table>
<input type="submit" name="impAS400" value="Import">
<c:if test="${flagButton == '1'}"><p>Already imported: ${countOnlinePlus} online plus rows.</p><input type="submit" name="confirmSave" value="Import again"> <input type="submit" name="cancelSave" value="Cancel"></c:if>
<table border="1">
<tr><th>Bank account</th><th>Expense code</th><th>Cheque</th><th>Payment date</th><th>Cheque user</th><th>Amount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.expenseSysCode}</td><td>${row.chequeNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.chequeUser}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
