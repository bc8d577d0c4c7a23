<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type-O Type</h3>
<form:form modelAttribute="MstTypeoTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstTypeoType.html">
<table>
<tr><td>ID</td><td><form:input path="typeoTypeId"/></td></tr>
<tr><td>Name</td><td><form:input path="typeoTypeName"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="" label="--"/><form:option value="1" label="1 : ใช้งาน"/><form:option value="0" label="0 : ไม่ใช้งาน"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstTypeoTypeEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Name</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="id" value="${row.typeoTypeId}"></td><td><a href="${pageContext.request.contextPath}/master/MstTypeoTypeEntry.html?id=${row.typeoTypeId}&checkupdate=true">${row.typeoTypeId}</a></td><td>${row.typeoTypeName}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
