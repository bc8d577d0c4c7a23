<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank Account</h3>
<form:form modelAttribute="bankAccountBean" method="post" action="${pageContext.request.contextPath}/bankAccount.html">
Bank code <form:input path="bankCode"/><br>
Account no. <form:input path="bankAccountNo"/><br>
Account name <form:input path="bankAccountName"/><br>
Account type <form:select path="accountTypeId"><form:option value="" label=""/><form:options items="${accountTypeList}"/></form:select><br>
Branch <form:select path="branchId"><form:option value="" label=""/><form:options items="${branchNameList}"/></form:select><br>
<input type="submit" name="search" value="Search"> <a href="${pageContext.request.contextPath}/bankAccount01.html">Add</a>
<table border="1">
<tr><th></th><th>Bank code</th><th>Account no.</th><th>Account name</th><th>Account type</th><th>Status</th></tr>
<c:forEach items="${bankAccountList}" var="row">
<tr><td><input type="checkbox" name="chkList" value="${row.bankAccountNo}"></td><td><a href="${pageContext.request.contextPath}/bankAccount01.html?bankAccountNo=${row.bankAccountNo}">${row.bankCode}</a></td><td>${row.bankAccountNo}</td><td>${row.bankAccountName}</td><td>${row.accountTypeId}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
<input type="submit" name="delete" value="Delete">
</form:form>
</body></html>
