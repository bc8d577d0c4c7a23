<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Consent type</h3>
<form:form modelAttribute="MstConsentTyeBean" method="post" action="${pageContext.request.contextPath}/master/MstConsentType.html">
<table>
<tr><td>Code</td><td><form:input path="consentTypeCode"/></td></tr>
<tr><td>Name</td><td><form:input path="consentName"/></td></tr>
<tr><td>Description</td><td><form:input path="consentDesc"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstConsentTypeEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Code</th><th>Name</th><th>Description</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstConsentTypeEntry.html"><c:param name="id" value="${row.consentTypeCode}"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.consentTypeCode}"></td><td><a href="${u}">${row.consentTypeCode}</a></td><td>${row.consentName}</td><td>${row.consentDesc}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
