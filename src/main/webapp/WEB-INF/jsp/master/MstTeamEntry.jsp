<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Team Entry</h3>
<form:form modelAttribute="MstTeamBean" method="post" action="${pageContext.request.contextPath}/master/MstTeamEntry.html">
<form:hidden path="teamId"/>
<form:hidden path="createBy"/>
<form:hidden path="createDate"/>
<table>
<tr><td>Team Name</td><td><form:input path="teamName"/></td></tr>
<tr><td>Full Name</td><td><form:input path="teamFullName"/></td></tr>
<tr><td>Department</td><td><form:input path="departmentName"/></td></tr>
<tr><td>Finance Flag</td><td><form:select path="financeFlag"><form:option value="" label="--"/><form:option value="1" label="1"/><form:option value="0" label="0"/></form:select></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstTeam.html?p=1">Back</a>
</form:form>
</body></html>
