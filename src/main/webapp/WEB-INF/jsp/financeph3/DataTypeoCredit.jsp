<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type-O credit</h3>
<form:form modelAttribute="VwDataTypeoCreditHeaderForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataTypeoCredit.html">
<table>
<tr><td>Bank</td><td><form:input path="bankCode"/></td></tr>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Team</td><td><form:select path="teamId"><form:option value="" label="-"/><form:options items="${teamModel}"/></form:select></td></tr>
<tr><td>Finance team</td><td><form:select path="financeTeamId"><form:option value="" label="-"/><form:options items="${teamModel2}"/></form:select></td></tr>
<tr><td>Total amount from</td><td><form:input path="totalAmountFrom"/></td></tr>
<tr><td>Total amount to</td><td><form:input path="totalAmountTo"/></td></tr>
<tr><td>Credit letter no</td><td><form:input path="creditLetterNo"/></td></tr>
<tr><td>Expense no</td><td><form:input path="expenseNo"/></td></tr>
<tr><td>Doc mail flag</td><td><form:input path="flagDocMail"/></td></tr>
<tr><td>Doc expense flag</td><td><form:input path="flagDocExpense"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<table border="1">
<tr><th>Header</th><th>Bank</th><th>Bank account</th><th>Total</th><th>Credit letter</th><th>Expense no</th><th>Created</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><a href="DataTypeoCreditDetail.html?id=${row.dataTypeoCreditHeaderId}">${row.dataTypeoCreditHeaderId}</a></td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td>${row.creditLetterNo}</td><td>${row.expenseNo}</td><td><fmt:formatDate value="${row.createdDate}" pattern="dd/MM/yyyy"/></td>
<td><a href="DataTypeoCreditLetter.html?dataTypeoCreditHeaderId=${row.dataTypeoCreditHeaderId}&bnkAcc=${row.bankAccountNo}">Letter</a></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
