<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Menu Entry</h3>
<form:form modelAttribute="MstMenuBean" method="post" action="${pageContext.request.contextPath}/master/MstMenuEntry.html">
<form:hidden path="menuId"/>
<table>
<tr><td>Menu Name</td><td><form:input path="menuName"/></td></tr>
<tr><td>Menu Link</td><td><form:input path="menuLink"/></td></tr>
<tr><td>Menu Title</td><td><form:select path="menuTitleId"><form:option value="" label="--"/><form:options items="${menuTitleIdList}"/></form:select></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstMenu.html?p=1">Back</a>
</form:form>
</body></html>
