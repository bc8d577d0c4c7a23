<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Account type</h3>
<form:form modelAttribute="MstAccountTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstAccountType.html">
<table>
<tr><td>Account type</td><td><form:select path="accountTypeId"><form:option value="">-</form:option><form:options items="${accountTypeList}"/></form:select></td></tr>
<tr><td>Name</td><td><form:input path="accountTypeName"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstAccountTypeEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Name</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstAccountTypeEntry.html"><c:param name="id" value="${row.accountTypeId}"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.accountTypeId}"></td><td><a href="${u}">${row.accountTypeId}</a></td><td>${row.accountTypeName}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
