<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank</h3>
<form:form modelAttribute="bankNameBean" method="post" action="${pageContext.request.contextPath}/bankName.html">
Bank code <form:input path="bankCode"/><br>
Bank name <form:input path="bankName"/><br>
<input type="submit" name="search" value="Search"> <a href="${pageContext.request.contextPath}/bankName01.html">Add</a>
<table border="1">
<tr><th></th><th>Bank code</th><th>Bank name</th><th>Full name</th><th>Status</th></tr>
<c:forEach items="${bankNameList}" var="row">
<tr><td><input type="checkbox" name="chkList" value="${row.bankCode}"></td><td><a href="${pageContext.request.contextPath}/bankName01.html?bankCode=${row.bankCode}">${row.bankCode}</a></td><td>${row.bankName}</td><td>${row.bankNameFull}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
<input type="submit" name="delete" value="Delete">
</form:form>
</body></html>
