<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Menu Title Entry</h3>
<form:form modelAttribute="MstMenuTitleForm" method="post" action="${pageContext.request.contextPath}/master/MstMenuTitleEntry.html">
<form:hidden path="menuTitleId"/>
<table>
<tr><td>Title Name</td><td><form:input path="menuTitleName"/></td></tr>
<tr><td>Seq</td><td><form:input path="menuTitleSeq"/></td></tr>
</table>
<input type="hidden" name="flag" value="${flag}">
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstMenuTitle.html?p=1">Back</a>
</form:form>
</body></html>
