<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Consolidate statement detail</h3>
<form:form modelAttribute="DataStatementForm" method="post" action="${pageContext.request.contextPath}/financeph3/ConsolidateStatementDetail.html" onsubmit="var f=this;if(event.submitter.name!='save'){if(!f.debitAmountBegin.value)f.debitAmountBegin.value=0;if(!f.creditAmountBegin.value)f.creditAmountBegin.value=0}">
<input type="hidden" name="notNullTransFlag" value="true">
<form:hidden path="returnPage"/>
<form:hidden path="bankCodeBegin"/>
<form:hidden path="accountNoBegin"/>
<form:hidden path="debitCreditBegin"/>
<form:hidden path="serviceBranchNoBegin"/>
<form:hidden path="effectiveDateBegin"/>
<input type="hidden" name="debitAmountBegin" value="${DataStatementForm.debitCreditBegin == 'C' && (empty DataStatementForm.debitAmountBegin || DataStatementForm.debitAmountBegin.signum() == 0) ? '' : (empty DataStatementForm.debitAmountBegin ? 0 : DataStatementForm.debitAmountBegin)}"/>
<input type="hidden" name="creditAmountBegin" value="${DataStatementForm.debitCreditBegin == 'D' && (empty DataStatementForm.creditAmountBegin || DataStatementForm.creditAmountBegin.signum() == 0) ? '' : (empty DataStatementForm.creditAmountBegin ? 0 : DataStatementForm.creditAmountBegin)}"/>
<table>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Effective date from (dd/MM/yyyy)</td><td><form:input path="effectiveDateFrom"/></td></tr>
<tr><td>Effective date to (dd/MM/yyyy)</td><td><form:input path="effectiveDateTo"/></td></tr>
<tr><td>Debit amount from</td><td><form:input path="debitAmountFrom"/></td></tr>
<tr><td>Debit amount to</td><td><form:input path="debitAmountTo"/></td></tr>
<tr><td>Credit amount from</td><td><form:input path="creditAmountFrom"/></td></tr>
<tr><td>Credit amount to</td><td><form:input path="creditAmountTo"/></td></tr>
<tr><td>Cheque no</td><td><form:input path="chequeNo"/></td></tr>
<tr><td>Transaction code</td><td><form:input path="transactionCode"/></td></tr>
<tr><td>Service branch</td><td><form:input path="serviceBranchNo"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="add" value="Add">
<input type="submit" name="save" value="Save">
<input type="submit" name="gobackHome" value="Back">
<h4>Chosen</h4>
<table border="1">
<tr><th></th><th>Account</th><th>Effective date</th><th>Transaction</th><th>Cheque</th><th>Debit</th><th>Credit</th></tr>
<c:forEach items="${beginList}" var="row">
<tr><td><a href="ConsolidateStatementDetail.html?delId=${row.dataStatementId}">Remove</a></td><td>${row.accountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.transactionCode}</td><td>${row.chequeNo}</td><td><fmt:formatNumber value="${row.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.creditAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Statement</h4>
<table border="1">
<tr><th></th><th>Account</th><th>Effective date</th><th>Transaction</th><th>Cheque</th><th>Debit</th><th>Credit</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="addId" value="${row.dataStatementId}"/></td><td>${row.accountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.transactionCode}</td><td>${row.chequeNo}</td><td><fmt:formatNumber value="${row.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.creditAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
