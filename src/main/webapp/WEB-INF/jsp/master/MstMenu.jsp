<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Menu</h3>
<form:form modelAttribute="MstMenuBean" method="post" action="${pageContext.request.contextPath}/master/MstMenu.html">
<table>
<tr><td>Menu ID</td><td><form:input path="menuId"/></td></tr>
<tr><td>Menu Name</td><td><form:input path="menuName"/></td></tr>
<tr><td>Menu Title</td><td><form:select path="menuTitleId"><form:option value="" label="--"/><form:options items="${menuTitleIdList}"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstMenuEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Name</th><th>Link</th><th>Title ID</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.menuId}"></td><td><a href="${pageContext.request.contextPath}/master/MstMenuEntry.html?id=${row.menuId}">${row.menuId}</a></td><td>${row.menuName}</td><td>${row.menuLink}</td><td>${row.menuTitleId}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
