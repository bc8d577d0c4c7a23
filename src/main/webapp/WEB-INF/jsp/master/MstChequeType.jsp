<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Cheque type</h3>
<form:form modelAttribute="MstChequeTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstChequeType.html">
<table>
<tr><td>ID</td><td><form:input path="chequeTypeId"/></td></tr>
<tr><td>Name</td><td><form:input path="chequeName"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstChequeTypeEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Name</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstChequeTypeEntry.html"><c:param name="id" value="${row.chequeTypeId}"/><c:param name="checkupdate" value="1"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.chequeTypeId}"></td><td><a href="${u}">${row.chequeTypeId}</a></td><td>${row.chequeName}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
