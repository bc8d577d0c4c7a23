<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Costing</h3>
<form:form modelAttribute="MstCostingBean" method="post" action="${pageContext.request.contextPath}/master/MstCosting.html">
<table>
<tr><td>ID</td><td><form:input path="costingId"/></td></tr>
<tr><td>Name</td><td><form:input path="costingName"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstCostingEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Name</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstCostingEntry.html"><c:param name="id" value="${row.costingId}"/><c:param name="checkupdate" value="1"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.costingId}"></td><td><a href="${u}">${row.costingId}</a></td><td>${row.costingName}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
