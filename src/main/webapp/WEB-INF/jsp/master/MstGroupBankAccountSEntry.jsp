<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank account group system code</h3>
<form:form modelAttribute="MstGroupBankAccountSBean" method="post" action="${pageContext.request.contextPath}/master/MstGroupBankAccountSEntry.html">
<table>
<tr><td>Group</td><td><form:select path="groupBankAccountH"><form:options items="${groupBankAccountHList}"/></form:select></td></tr>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>System code</td><td><form:select path="sysCode"><form:options items="${sysCodeList}"/></form:select></td></tr>
</table>
<form:hidden path="groupBankAccountS"/>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstGroupBankAccountS.html">Back</a>
</form:form>
</body></html>
