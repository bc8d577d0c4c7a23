<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Menu Title</h3>
<form:form modelAttribute="MstMenuTitleBean" method="post" action="${pageContext.request.contextPath}/master/MstMenuTitle.html">
<table>
<tr><td>Title Name</td><td><form:input path="menuTitleName"/></td></tr>
<tr><td>Seq</td><td><form:input path="menuTitleSeq"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstMenuTitleEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Name</th><th>Seq</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="id" value="${row.menuTitleId}"></td><td><a href="${pageContext.request.contextPath}/master/MstMenuTitleEntry.html?id=${row.menuTitleId}">${row.menuTitleId}</a></td><td>${row.menuTitleName}</td><td>${row.menuTitleSeq}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
