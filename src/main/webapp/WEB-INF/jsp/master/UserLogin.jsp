<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>User Login</h3>
<form:form modelAttribute="UserLoginBean" method="post" action="${pageContext.request.contextPath}/master/UserLogin.html">
<table>
<tr><td>User ID</td><td><form:input path="userId"/></td></tr>
<tr><td>First Name</td><td><form:input path="firstname"/></td></tr>
<tr><td>Last Name</td><td><form:input path="lastname"/></td></tr>
<tr><td>Email</td><td><form:input path="email"/></td></tr>
<tr><td>Tel</td><td><form:input path="tel"/></td></tr>
<tr><td>Broker</td><td><form:select path="brokerId"><form:option value="" label="--"/><form:options items="${brokerList}"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Delete">
<a href="${pageContext.request.contextPath}/master/UserLoginEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>User ID</th><th>User Name</th><th>First Name</th><th>Last Name</th><th>Email</th><th>Broker</th><th>Group</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.userId}"></td><td><a href="${pageContext.request.contextPath}/master/UserLoginEntry.html?id=${row.userId}">${row.userId}</a></td><td>${row.userName}</td><td>${row.firstname}</td><td>${row.lastname}</td><td>${row.email}</td><td>${row.brokerId}</td><td>${row.userGroupId}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
