<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank</h3>
<form:form modelAttribute="MstBankForm" method="post" action="${pageContext.request.contextPath}/master/MstBankEntry.html">
<table>
<tr><td>Bank code</td><td><form:input path="bankCode"/></td></tr>
<tr><td>Bank name</td><td><form:input path="bankName"/></td></tr>
<tr><td>Full name</td><td><form:input path="bankNameFull"/></td></tr>
<tr><td>Short name (Eng)</td><td><form:input path="bankShortNameEng"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
</table>
<input type="hidden" name="flag" value="${flag}">
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstBank.html">Back</a>
</form:form>
</body></html>
