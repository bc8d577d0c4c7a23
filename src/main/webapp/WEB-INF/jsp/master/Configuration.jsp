<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Configuration</h3>
<form:form modelAttribute="ConfigurationBean" method="post" action="${pageContext.request.contextPath}/master/Configuration.html">
<table>
<tr><td>Key</td><td><form:input path="configKey"/></td></tr>
<tr><td>Value</td><td><form:input path="configValue1"/></td></tr>
<tr><td>Description</td><td><form:input path="configDesc"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/ConfigurationEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Key</th><th>Value 1</th><th>Value 2</th><th>Value 3</th><th>Description</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/ConfigurationEntry.html"><c:param name="id" value="${row.configKey}"/><c:param name="checkupdate" value="1"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.configKey}"></td><td><a href="${u}">${row.configKey}</a></td><td>${row.configValue1}</td><td>${row.configValue2}</td><td>${row.configValue3}</td><td>${row.configDesc}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
