<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank Branch</h3>
<form:form modelAttribute="bankBranchBean" method="post" action="${pageContext.request.contextPath}/bankBranch.html">
Bank <form:select path="bankCode"><form:option value="" label=""/><form:options items="${bankNameList}"/></form:select><br>
Branch code <form:input path="branchCode"/><br>
Branch name <form:input path="branchName"/><br>
<input type="submit" name="search" value="Search"> <a href="${pageContext.request.contextPath}/bankBranch01.html">Add</a>
<table border="1">
<tr><th></th><th>Bank code</th><th>Branch ID</th><th>Branch code</th><th>Branch name</th></tr>
<c:forEach items="${bankBranchList}" var="row">
<tr><td><input type="checkbox" name="chkList" value="${row.branchCode}"></td><td><a href="${pageContext.request.contextPath}/bankBranch01.html?branchCode=${row.branchCode}">${row.bankCode}</a></td><td>${row.branchId}</td><td>${row.branchCode}</td><td>${row.branchName}</td></tr>
</c:forEach>
</table>
<input type="submit" name="delete" value="Delete">
</form:form>
</body></html>
