<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDataAS400Expense</h3>
<%-- IEDataAS400ExpenseController.java --%>
<form:form modelAttribute="DataAs400ExpenseForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400Expense.html">
<%-- form DataAs400ExpenseForm --%>
<table>
<tr><td>paymentDateFrom</td><td><form:input path="paymentDateFrom"/></td></tr>  <%-- date --%>
<tr><td>paymentDateTo</td><td><form:input path="paymentDateTo"/></td></tr>  <%-- date --%>
<tr><td>amountFrom</td><td><form:input path="amountFrom"/></td></tr>
<tr><td>amountTo</td><td><form:input path="amountTo"/></td></tr>
<tr><td>gtAmount</td><td><form:input path="gtAmount"/></td></tr>
<tr><td>chequeClearingFlag</td><td><form:input path="chequeClearingFlag"/></td></tr>
<tr><td>ieEffectiveDateFrom</td><td><form:input path="ieEffectiveDateFrom"/></td></tr>  <%-- date --%>
<tr><td>ieEffectiveDateTo</td><td><form:input path="ieEffectiveDateTo"/></td></tr>  <%-- date --%>
<tr><td>chequeType</td><td><form:input path="chequeType"/></td></tr>
<tr><td>Rows per page</td><td><form:select path="pageSize"><form:option value="25"/><form:option value="50"/><form:option value="100"/></form:select></td></tr>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>chequeNo</td><td><form:input path="chequeNo"/></td></tr>
<tr><td>expenseSysCode</td><td><form:select path="expenseSysCode"><form:option value="" label="-"/><form:options items="${sysCodeList}"/></form:select></td></tr>
<tr><td>chequeTypeCode</td><td><form:input path="chequeTypeCode"/></td></tr>
<tr><td>chequeUser</td><td><form:input path="chequeUser"/></td></tr>
<tr><td>datagroupId</td><td><form:input path="datagroupId"/></td></tr>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref bankList : Map<String, String> --%>
<%-- ref sysCodeList : Map<String, String> --%>
<%-- ref pageSize : int --%>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Del">
<%-- list resultList of DataAs400ExpenseBean --%>
<table border="1">
<tr><th></th><th>dataAs400ExpenseId</th><th>bankAccountNo</th><th>chequeNo</th><th>chequeDate</th><th>paymentDate</th><th>effectiveDate</th><th>clearingDate</th><th>ieEffectiveDate</th><th>payinName</th><th>amount</th></tr>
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
<%-- checkbox name=checkDel --%>
</form:form>
</body></html>
