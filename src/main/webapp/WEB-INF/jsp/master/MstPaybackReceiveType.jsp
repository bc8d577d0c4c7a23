<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Payback Receive Type</h3>
<form:form modelAttribute="MstPaybackReceiveTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstPaybackReceiveType.html">
<table>
<tr><td>Code</td><td><form:input path="paybackReceiveTypeCode"/></td></tr>
<tr><td>Name</td><td><form:input path="paybackReceiveTypeName"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstPaybackReceiveTypeEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Code</th><th>Name</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="id" value="${row.paybackReceiveTypeId}"></td><td><a href="${pageContext.request.contextPath}/master/MstPaybackReceiveTypeEntry.html?id=${row.paybackReceiveTypeId}&checkupdate=true">${row.paybackReceiveTypeCode}</a></td><td>${row.paybackReceiveTypeName}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
