<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank account group detail</h3>
<form:form modelAttribute="MstGroupBankAccountDBean" method="post" action="${pageContext.request.contextPath}/master/MstGroupBankAccountDEntry.html">
<table>
<tr><td>Group</td><td><form:select path="groupBankAccountH"><form:options items="${groupBankAccountHList}"/></form:select></td></tr>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Main group</td><td><form:input path="mainGroup"/></td></tr>
</table>
<form:hidden path="groupBankAccountD"/>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstGroupBankAccountD.html">Back</a>
</form:form>
</body></html>
