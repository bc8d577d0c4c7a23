<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank branch</h3>
<form:form modelAttribute="MstBankBranchForm" method="post" action="${pageContext.request.contextPath}/master/MstBankBranchEntry.html">
<table>
<tr><td>Bank</td><td><form:select path="bankCode"><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Branch code</td><td><form:input path="branchCode"/></td></tr>
<tr><td>Branch name</td><td><form:input path="branchName"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstBankBranch.html">Back</a>
</form:form>
</body></html>
