<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type-O Credit Type</h3>
<form:form modelAttribute="MstTypeoCreditTypeBean" method="post" action="${pageContext.request.contextPath}/masterph3/MstTypeoCreditType.html">
<table>
<tr><td>Code</td><td><form:input path="typeoCreditCode"/></td></tr>
<tr><td>Name</td><td><form:input path="typeoCreditName"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="" label="--"/><form:option value="1" label="1 : ใช้งาน"/><form:option value="0" label="0 : ไม่ใช้งาน"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/masterph3/MstTypeoCreditTypeEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Code</th><th>Name</th><th>Status</th><th>Default</th><th>Default Auto</th><th>Fee</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="id" value="${row.typeoCreditCode}"></td><td><a href="${pageContext.request.contextPath}/masterph3/MstTypeoCreditTypeEntry.html?id=${row.typeoCreditCode}&checkupdate=true">${row.typeoCreditCode}</a></td><td>${row.typeoCreditName}</td><td>${row.statusFlag}</td><td>${row.defaultFlag}</td><td>${row.defaultAutoFlag}</td><td>${row.feeFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
