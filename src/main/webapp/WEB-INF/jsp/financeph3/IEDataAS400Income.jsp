<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDataAS400Income</h3>
<%-- IEDataAS400IncomeController.java --%>
<form:form modelAttribute="DataAs400IncomeForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400Income.html">
<%-- form DataAs400IncomeForm --%>
<table>
<tr><td>effectiveDateFrom</td><td><form:input path="effectiveDateFrom"/></td></tr>  <%-- date --%>
<tr><td>effectiveDateTo</td><td><form:input path="effectiveDateTo"/></td></tr>  <%-- date --%>
<tr><td>totalAmountFrom</td><td><form:input path="totalAmountFrom"/></td></tr>
<tr><td>totalAmountTo</td><td><form:input path="totalAmountTo"/></td></tr>
<tr><td>amount</td><td><form:input path="amount"/></td></tr>
<tr><td>pageSize</td><td><form:input path="pageSize"/></td></tr>
<tr><td>bankCode</td><td><form:select path="bankCode"><form:option value="" label="-"/><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>businessTypeCode</td><td><form:input path="businessTypeCode"/></td></tr>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>headBankAccountNo</td><td><form:select path="headBankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>accountType</td><td><form:input path="accountType"/></td></tr>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<tr><td>incomeSysCode</td><td><form:input path="incomeSysCode"/></td></tr>
<tr><td>totalAmount</td><td><form:input path="totalAmount"/></td></tr>
<tr><td>bkType</td><td><form:input path="bkType"/></td></tr>
<tr><td>datagroupId</td><td><form:input path="datagroupId"/></td></tr>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref bankList : Map<String, String> --%>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="approve" value="Approve">
<input type="submit" name="del" value="Del">
<%-- list resultList of VwDataAs400IncomeBean --%>
<table border="1">
<tr><th></th><th>headBankAccountNo</th><th>accountType</th><th>businessTypeCode</th><th>dataAs400IncomeId</th><th>bankAccountNo</th><th>bankBranchNo</th><th>effectiveDate</th><th>totalAmount</th><th>totalFeeAmount</th><th>totalTaxAmount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.dataAs400IncomeId}"/></td><td>${row.headBankAccountNo}</td><td>${row.accountType}</td><td>${row.businessTypeCode}</td><td>${row.dataAs400IncomeId}</td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalTaxAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<%-- list resultListGroupByHead of VwDataAs400IncomeBean --%>
<table border="1">
<tr><th></th><th>headBankAccountNo</th><th>accountType</th><th>businessTypeCode</th><th>dataAs400IncomeId</th><th>bankAccountNo</th><th>bankBranchNo</th><th>effectiveDate</th><th>totalAmount</th><th>totalFeeAmount</th><th>totalTaxAmount</th></tr>
<c:forEach items="${resultListGroupByHead}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.dataAs400IncomeId}"/></td><td>${row.headBankAccountNo}</td><td>${row.accountType}</td><td>${row.businessTypeCode}</td><td>${row.dataAs400IncomeId}</td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalTaxAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<%-- checkbox name=checkDel --%>
</form:form>
<%-- model: summaryDailyValue, summaryDailyFlag --%>
</body></html>
