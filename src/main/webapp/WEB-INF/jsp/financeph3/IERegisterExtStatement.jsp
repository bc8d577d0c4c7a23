<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Register from statement</h3>
<form:form modelAttribute="DataStatementForm" method="post" action="${pageContext.request.contextPath}/financeph3/IERegisterExtStatement.html">
<input type="hidden" name="notNullTransFlag" value="true">
<c:forEach items="${DataStatementForm.dataStatementStringIdList}" var="d"><input type="hidden" name="dataStatementStringIdList" value="${d}"/></c:forEach>
<table>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Effective date from (dd/MM/yyyy)</td><td><form:input path="effectiveDateFrom"/></td></tr>
<tr><td>Effective date to</td><td><form:input path="effectiveDateTo"/></td></tr>
<tr><td>Debit amount from</td><td><form:input path="debitAmountFrom"/></td></tr>
<tr><td>Debit amount to</td><td><form:input path="debitAmountTo"/></td></tr>
<tr><td>Credit amount from</td><td><form:input path="creditAmountFrom"/></td></tr>
<tr><td>Credit amount to</td><td><form:input path="creditAmountTo"/></td></tr>
<tr><td>Transaction code</td><td><form:input path="transactionCode"/></td></tr>
<tr><td>Cheque no</td><td><form:input path="chequeNo"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="chooseStatement" value="Choose statement">
<table border="1">
<tr><th></th><th>Account</th><th>Effective date</th><th>Recording</th><th>Transaction</th><th>Cheque</th><th>Debit</th><th>Credit</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="statement" value="${row.dataStatementId}"/></td><td>${row.accountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.recordingName}</td><td>${row.transactionCode}</td><td>${row.chequeNo}</td><td><fmt:formatNumber value="${row.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.creditAmount}" pattern="#,##0.00"/></td><td><a href="IERegisterExtStatement.html?del=1&id=${row.dataStatementId}">Delete</a></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<h4>Income</h4>
<table border="1">
<tr><th>Bank account</th><th>Effective date</th><th>Title</th><th>Amount</th></tr>
<c:forEach items="${DataStatementForm.dataIeRegisterIncHeaderBeanList}" var="row">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Expense</h4>
<table border="1">
<tr><th>Bank account</th><th>Effective date</th><th>Title</th><th>Amount</th></tr>
<c:forEach items="${DataStatementForm.dataIeRegisterExpHeaderBeanList}" var="row">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table>
<tr><td>Income account type</td><td><input name="dataIeRegisterIncHeaderBeanList[0].accountTypeCode" value="N"/></td><td>Report flag</td><td><input name="dataIeRegisterIncHeaderBeanList[0].reportFlag" value="Y"/></td></tr>
<tr><td>Expense account type</td><td><input name="dataIeRegisterExpHeaderBeanList[0].accountTypeCode" value="N"/></td><td>Report flag</td><td><input name="dataIeRegisterExpHeaderBeanList[0].reportFlag" value="Y"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
