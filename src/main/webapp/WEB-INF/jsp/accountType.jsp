<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Account Type</h3>
<form:form modelAttribute="accountTypeBean" method="post" action="${pageContext.request.contextPath}/accountType.html">
ID <form:input path="accountTypeId"/><br>
Name <form:input path="accountTypeName"/><br>
<input type="submit" name="search" value="Search"> <a href="${pageContext.request.contextPath}/accountType01.html">Add</a>
<table border="1">
<tr><th></th><th>ID</th><th>Name</th></tr>
<c:forEach items="${accountTypeList}" var="row">
<tr><td><input type="checkbox" name="chkList" value="${row.accountTypeId}"></td><td><a href="${pageContext.request.contextPath}/accountType01.html?accountTypeId=${row.accountTypeId}">${row.accountTypeId}</a></td><td>${row.accountTypeName}</td></tr>
</c:forEach>
</table>
<input type="submit" name="delete" value="Delete">
</form:form>
</body></html>
