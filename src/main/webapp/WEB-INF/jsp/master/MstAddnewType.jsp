<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Add-new type</h3>
<form:form modelAttribute="MstAddNewTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstAddnewType.html">
<table>
<tr><td>ID</td><td><form:input path="addnewTypeId"/></td></tr>
<tr><td>Name</td><td><form:input path="addnewTypeName"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstAddnewTypeEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Name</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstAddnewTypeEntry.html"><c:param name="id" value="${row.addnewTypeId}"/><c:param name="checkupdate" value="1"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.addnewTypeId}"></td><td><a href="${u}">${row.addnewTypeId}</a></td><td>${row.addnewTypeName}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
