<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>User Group Entry</h3>
<form:form modelAttribute="UserGroupBean" method="post" action="${pageContext.request.contextPath}/master/UserGroupEntry.html">
<form:hidden path="userGroupId"/>
<form:hidden path="createdBy"/>
<form:hidden path="createdDate"/>
<table>
<tr><td>Group Name</td><td><form:input path="userGroupName"/></td></tr>
<tr><td>Team</td><td><form:select path="teamId"><form:option value="" label="--"/><form:options items="${teamModel}"/></form:select></td></tr>
</table>
<h4>Menus</h4>
<table border="1">
<tr><th></th><th>Menu</th><th>Seq</th><th>Color</th></tr>
<c:forEach items="${requestScope.resultList}" var="m">
<c:if test="${m.flag == 1}"><tr><th colspan="4">${m.menuTitleName}</th></tr></c:if>
<tr><td><input type="checkbox" name="chooseMenu" value="${m.menuId}" <c:if test="${not empty m.userGroupId}">checked</c:if>></td>
<td>${m.menuName}</td>
<td><input type="text" name="seq${m.menuId}" value="${m.seqNo}" size="4"></td>
<td><input type="text" name="menuColor${m.menuId}" value="${m.menuColor}" size="8"></td></tr>
</c:forEach>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/UserGroup.html?p=1">Back</a>
</form:form>
</body></html>
