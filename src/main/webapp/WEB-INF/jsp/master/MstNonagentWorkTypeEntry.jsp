<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Non-agent Work Type Entry</h3>
<form:form modelAttribute="MstNonagentWorkTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstNonagentWorkTypeEntry.html">
<form:hidden path="workTypeId"/>
<table>
<tr><td>Name</td><td><form:input path="workTypeName"/></td></tr>
<tr><td>Seq</td><td><form:input path="workTypeSeq"/></td></tr>
<tr><td>Group Account</td><td><form:select path="groupBankAccountH"><form:option value="" label="--"/><form:options items="${groupBankAccountHList}"/></form:select></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstNonagentWorkType.html?p=1">Back</a>
</form:form>
</body></html>
