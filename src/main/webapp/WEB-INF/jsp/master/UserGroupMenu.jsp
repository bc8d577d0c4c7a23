<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>User Group Menu</h3>
<form:form modelAttribute="UserGroupMenuForm" method="post" action="${pageContext.request.contextPath}/master/UserGroupMenu.html">
<table>
<tr><td>User Group</td><td><form:select path="userGroupId"><form:option value="" label="--"/><form:options items="${userGroupList}"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="save" value="Save">
<c:if test="${not empty requestScope.resultList}">
<table border="1">
<tr><th></th><th>Title</th><th>Menu</th><th>Seq</th></tr>
<c:forEach items="${requestScope.resultList}" var="m">
<tr><td><input type="checkbox" name="chooseMenu" value="${m.menuId}" <c:if test="${not empty m.userGroupId}">checked</c:if>></td>
<td>${m.menuTitleName}</td><td>${m.menuName}</td>
<td><input type="text" name="seq${m.menuId}" value="${m.seqNo}" size="4"></td></tr>
</c:forEach>
</table>
</c:if>
</form:form>
</body></html>
