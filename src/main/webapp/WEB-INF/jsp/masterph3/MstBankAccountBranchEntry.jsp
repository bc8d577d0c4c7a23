<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank Account Branch Entry</h3>
<form:form modelAttribute="MstBankAccountBranchBean" method="post" action="${pageContext.request.contextPath}/masterph3/MstBankAccountBranchEntry.html">
<table>
<tr><td>Bank Account</td><td><form:select path="bankAccountNo"><form:option value="" label="--"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Head Account</td><td><form:input path="headBankAccountNo"/></td></tr>
<tr><td>Account Name</td><td><form:input path="bankAccountName"/></td></tr>
<tr><td>MT Account Name</td><td><form:input path="mtBankAccountName"/></td></tr>
<tr><td>MT Branch ID</td><td><form:input path="mtBranchId"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="" label="--"/><form:option value="1" label="1 : ใช้งาน"/><form:option value="0" label="0 : ไม่ใช้งาน"/></form:select></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/masterph3/MstBankAccountBranch.html?p=1">Back</a>
</form:form>
</body></html>
