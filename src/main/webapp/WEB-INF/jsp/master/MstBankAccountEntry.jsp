<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank account</h3>
<form:form modelAttribute="MstBankAccountBean" method="post" action="${pageContext.request.contextPath}/master/MstBankAccountEntry.html">
<table>
<tr><td>Bank</td><td><form:select path="bankCode"><form:option value="">-</form:option><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Account no.</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>Account name</td><td><form:input path="bankAccountName"/></td></tr>
<tr><td>Branch ID</td><td><form:input path="branchId"/></td></tr>
<tr><td>Account type</td><td><form:select path="accountTypeId"><form:option value="">-</form:option><form:options items="${bankAccountType}"/></form:select></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
<tr><td>Report seq. no.</td><td><form:input path="rptSeqNo"/></td></tr>
<tr><td>File format</td><td><form:select path="fileFormatId"><form:option value="">-</form:option><form:options items="${fileFormatTypeList}"/></form:select></td></tr>
</table>
<input type="hidden" name="bankCodeH" value="${MstBankAccountBean.bankCode}">
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstBankAccount.html">Back</a>
</form:form>
</body></html>
