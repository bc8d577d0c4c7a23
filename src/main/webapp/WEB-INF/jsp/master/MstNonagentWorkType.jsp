<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Non-agent Work Type</h3>
<form:form modelAttribute="MstNonagentWorkTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstNonagentWorkType.html">
<table>
<tr><td>Work Type ID</td><td><form:input path="workTypeId"/></td></tr>
<tr><td>Name</td><td><form:input path="workTypeName"/></td></tr>
<tr><td>Seq</td><td><form:input path="workTypeSeq"/></td></tr>
<tr><td>Group Account</td><td><form:select path="groupBankAccountH"><form:option value="" label="--"/><form:options items="${groupBankAccountHList}"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstNonagentWorkTypeEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Name</th><th>Seq</th><th>Group Account</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="id" value="${row.workTypeId}"></td><td><a href="${pageContext.request.contextPath}/master/MstNonagentWorkTypeEntry.html?id=${row.workTypeId}&checkupdate=true">${row.workTypeId}</a></td><td>${row.workTypeName}</td><td>${row.workTypeSeq}</td><td>${row.groupBankAccountH}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
