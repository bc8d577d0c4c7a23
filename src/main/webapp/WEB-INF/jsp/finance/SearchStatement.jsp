<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Statement</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataStatementForm" method="post" action="${ctx}/finance/SearchStatement.html">
<input type="hidden" name="notNullTransFlag" value="true">
<table>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="">-- All --</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Effective date from</td><td><form:input path="effectiveDateFrom" size="10"/> to <form:input path="effectiveDateTo" size="10"/> (dd/MM/yyyy)</td></tr>
<tr><td>Branch</td><td><form:input path="serviceBranchNo"/></td></tr>
<tr><td>Debit from</td><td><form:input path="debitAmountFrom"/> to <form:input path="debitAmountTo"/></td></tr>
<tr><td>Credit from</td><td><form:input path="creditAmountFrom"/> to <form:input path="creditAmountTo"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow} <c:if test="${not empty DataStatementForm.count_cr}">&nbsp; Credit ${DataStatementForm.count_cr} / <fmt:formatNumber value="${DataStatementForm.sum_credit_amount}" pattern="#,##0.00"/>
&nbsp; Debit ${DataStatementForm.count_dr} / <fmt:formatNumber value="${DataStatementForm.sum_debit_amount}" pattern="#,##0.00"/></c:if></p>
<table border="1">
<tr><th>Bank</th><th>Account no</th><th>Date</th><th>Code</th><th>Branch</th><th>Cheque no</th><th>Debit</th><th>Credit</th><th>Balance</th><th>Account date</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><fmt:formatDate var="ed" value="${row.effectiveDate}" pattern="yyyy-MM-dd hh:mm:ss"/>
<c:url var="detailUrl" value="/finance/SearchStatementDetail.html"><c:param name="bankCode" value="${row.bankCode}"/><c:param name="accountNo" value="${row.accountNo}"/><c:param name="effectiveDates" value="${ed}"/></c:url>
<td>${row.bankCode}</td><td><a href="${detailUrl}">${row.accountNo}</a></td>
<td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.transactionCode}</td><td>${row.serviceBranchNo}</td><td>${row.chequeNo}</td>
<td><fmt:formatNumber value="${row.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.creditAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.balance}" pattern="#,##0.00"/></td>
<td><fmt:formatDate value="${row.accountRecordingDate}" pattern="dd/MM/yyyy"/></td>
<td><a href="${ctx}/finance/SearchStatement.html?del=1&id=${row.dataStatementId}">Delete</a></td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
<p>New account date <form:input path="changeAllDate" size="10"/> <input type="submit" name="changeAccReconcileDate" value="Change account date"></p>
</form:form>
</body></html>
