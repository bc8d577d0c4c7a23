<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Add Bank Statement (Manual)</h3>
<form:form modelAttribute="DataStatementForm" method="post" action="${pageContext.request.contextPath}/imp/MatchingNewJobAddStatement.html">
<table>
<tr><td>Bank</td><td><form:select path="bankCode"><form:option value="">-</form:option><form:options items="${bankList}"/></form:select></td><td>Account No</td><td><form:select path="accountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Effective Date</td><td><form:input path="effectiveDate"/></td><td>Branch</td><td><form:input path="serviceBranchNo"/></td></tr>
<tr><td>Transaction Code</td><td><form:input path="transactionCode"/></td><td>Cheque No</td><td><form:input path="chequeNo"/></td></tr>
<tr><td>Debit</td><td><form:input path="debitAmount"/></td><td>Credit</td><td><form:input path="creditAmount"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
