<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank account group</h3>
<form:form modelAttribute="MstGroupBankAccountHBean" method="post" action="${pageContext.request.contextPath}/master/MstGroupBankAccountHEntry.html">
<table>
<tr><td>Group name</td><td><form:input path="groupName"/></td></tr>
<tr><td>Report type</td><td><form:select path="reportType"><form:options items="${reportTypeList}"/></form:select></td></tr>
</table>
<form:hidden path="groupBankAccountH"/>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstGroupBankAccountH.html">Back</a>
</form:form>
</body></html>
