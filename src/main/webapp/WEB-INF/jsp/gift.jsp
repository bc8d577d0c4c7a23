<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Gift</h3>
<form:form modelAttribute="giftBean" method="post" action="${pageContext.request.contextPath}/gift.html">
Gift code <form:input path="giftCode"/><br>
Gift name <form:input path="giftName"/><br>
<input type="submit" name="search" value="Search"> <a href="${pageContext.request.contextPath}/gift01.html">Add</a>
<table border="1">
<tr><th></th><th>Gift code</th><th>Gift name</th><th>Status</th></tr>
<c:forEach items="${giftList}" var="row">
<tr><td><input type="checkbox" name="chkList" value="${row.giftCode}"></td><td><a href="${pageContext.request.contextPath}/gift01.html?giftCode=${row.giftCode}">${row.giftCode}</a></td><td>${row.giftName}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
<input type="submit" name="delete" value="Delete">
</form:form>
</body></html>
