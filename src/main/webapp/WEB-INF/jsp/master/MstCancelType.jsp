<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Cancel type</h3>
<form:form modelAttribute="MstCancelTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstCancelType.html">
<table>
<tr><td>ID</td><td><form:input path="cancelTypeId"/></td></tr>
<tr><td>Name</td><td><form:input path="cancelName"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstCancelTypeEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Name</th><th>Recording code</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstCancelTypeEntry.html"><c:param name="id" value="${row.cancelTypeId}"/><c:param name="checkupdate" value="1"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.cancelTypeId}"></td><td><a href="${u}">${row.cancelTypeId}</a></td><td>${row.cancelName}</td><td>${row.recordingCode}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
