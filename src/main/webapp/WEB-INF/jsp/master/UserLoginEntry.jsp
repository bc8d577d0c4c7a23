<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>User Login Entry</h3>
<form:form modelAttribute="UserLoginBean" method="post" action="${pageContext.request.contextPath}/master/UserLoginEntry.html">
<form:hidden path="createdBy"/>
<form:hidden path="createdDate"/>
<table>
<tr><td>User ID</td><td><form:input path="userId"/></td></tr>
<tr><td>Password</td><td><form:password path="userPassword"/></td></tr>
<tr><td>User Name</td><td><form:input path="userName"/></td></tr>
<tr><td>First Name</td><td><form:input path="firstname"/></td></tr>
<tr><td>Last Name</td><td><form:input path="lastname"/></td></tr>
<tr><td>Email</td><td><form:input path="email"/></td></tr>
<tr><td>Tel</td><td><form:input path="tel"/></td></tr>
<tr><td>Oper ID</td><td><form:input path="operId"/></td></tr>
<tr><td>Broker</td><td><form:select path="brokerId"><form:option value="" label="--"/><form:options items="${brokerList}"/></form:select></td></tr>
<tr><td>User Group</td><td><form:select path="userGroupId"><form:option value="" label="--"/><form:options items="${userGroupList}"/></form:select></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/UserLogin.html?p=1">Back</a>
</form:form>
</body></html>
