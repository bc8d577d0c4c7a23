<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Loan type</h3>
<form:form modelAttribute="MstLoanTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstLoanType.html">
<table>
<tr><td>ID</td><td><form:input path="loanTypeId"/></td></tr>
<tr><td>Name</td><td><form:input path="loanName"/></td></tr>
<tr><td>Loan kind</td><td><form:input path="loanKind"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstLoanTypeEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Name</th><th>Loan kind</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstLoanTypeEntry.html"><c:param name="id" value="${row.loanTypeId}"/><c:param name="checkupdate" value="true"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.loanTypeId}"></td><td><a href="${u}">${row.loanTypeId}</a></td><td>${row.loanName}</td><td>${row.loanKind}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
