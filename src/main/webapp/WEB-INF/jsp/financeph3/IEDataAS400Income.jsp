<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IE data AS400 income</h3>
<form:form modelAttribute="DataAs400IncomeForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400Income.html">
<table>
<tr><td>Effective date from (dd/MM/yyyy)</td><td><form:input path="effectiveDateFrom"/></td></tr>
<tr><td>Effective date to (dd/MM/yyyy)</td><td><form:input path="effectiveDateTo"/></td></tr>
<tr><td>Total amount from</td><td><form:input path="totalAmountFrom"/></td></tr>
<tr><td>Total amount to</td><td><form:input path="totalAmountTo"/></td></tr>
<tr><td>Rows per page</td><td><form:select path="pageSize"><form:option value="25"/><form:option value="50"/><form:option value="100"/></form:select></td></tr>
<tr><td>Bank code</td><td><form:select path="bankCode"><form:option value="" label="-"/><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Business type code</td><td><form:input path="businessTypeCode"/></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Head bank account no</td><td><form:select path="headBankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Account type</td><td><form:input path="accountType"/></td></tr>
<tr><td>Income sys code</td><td><form:input path="incomeSysCode"/></td></tr>
<tr><td>Datagroup id</td><td><form:input path="datagroupId"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="approve" value="Approve">
<input type="submit" name="del" value="Delete">
<table border="1">
<tr><th></th><th>Head account</th><th>Bank account</th><th>Branch</th><th>Account type</th><th>Effective date</th><th>Income code</th><th>Items</th><th>Amount</th><th>Fee</th><th>Tax</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.dataAs400IncomeId}"/></td><td>${row.headBankAccountNo}</td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td>${row.accountType}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.incomeSysCode}</td><td>${row.itemCount}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalTaxAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<table border="1">
<tr><th>Head account</th><th>Account type</th><th>Items</th><th>Amount</th><th>Fee</th><th>Tax</th></tr>
<c:forEach items="${resultListGroupByHead}" var="row">
<tr><td>${row.headBankAccountNo}</td><td>${row.accountType}</td><td>${row.itemCount}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalTaxAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<p>Daily total: <fmt:formatNumber value="${summaryDailyValue}" pattern="#,##0.00"/></p>
</form:form>
</body></html>
