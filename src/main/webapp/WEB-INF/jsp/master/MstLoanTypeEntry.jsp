<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Loan type</h3>
<form:form modelAttribute="MstLoanTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstLoanTypeEntry.html">
<table>
<tr><td>ID</td><td><form:input path="loanTypeId"/></td></tr>
<tr><td>Name</td><td><form:input path="loanName"/></td></tr>
<tr><td>Loan kind</td><td><form:input path="loanKind"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstLoanType.html">Back</a>
</form:form>
</body></html>
