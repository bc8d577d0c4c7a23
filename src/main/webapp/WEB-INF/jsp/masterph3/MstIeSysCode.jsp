<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>I/E System Code</h3>
<form:form modelAttribute="MstIeSysCodeBean" method="post" action="${pageContext.request.contextPath}/masterph3/MstIeSysCode.html">
<table>
<tr><td>Code</td><td><form:input path="ieSysCode"/></td></tr>
<tr><td>Name</td><td><form:input path="ieSysName"/></td></tr>
<tr><td>I/E Flag</td><td><form:input path="ieFlag"/></td></tr>
<tr><td>Group Flag</td><td><form:input path="ieGroupFlag"/></td></tr>
<tr><td>Cash Flag</td><td><form:input path="cashFlag"/></td></tr>
<tr><td>Group Code</td><td><form:input path="ieGroupCode"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/masterph3/MstIeSysCodeEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Code</th><th>Name</th><th>I/E Flag</th><th>Group Flag</th><th>Cash Flag</th><th>Group Code</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="id" value="${row.ieSysCode}"></td><td><a href="${pageContext.request.contextPath}/masterph3/MstIeSysCodeEntry.html?id=${row.ieSysCode}&checkupdate=true">${row.ieSysCode}</a></td><td>${row.ieSysName}</td><td>${row.ieFlag}</td><td>${row.ieGroupFlag}</td><td>${row.cashFlag}</td><td>${row.ieGroupCode}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
