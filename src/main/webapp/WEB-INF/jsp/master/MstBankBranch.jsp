<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank branch</h3>
<form:form modelAttribute="MstBankBranchBean" method="post" action="${pageContext.request.contextPath}/master/MstBankBranch.html">
<table>
<tr><td>Bank</td><td><form:select path="mstBankBean.bankCode"><form:option value="">-</form:option><form:options items="${bankNameList}"/></form:select></td></tr>
<tr><td>Branch code</td><td><form:input path="branchCode"/></td></tr>
<tr><td>Branch name</td><td><form:input path="branchName"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstBankBranchEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Branch code</th><th>Bank code</th><th>Branch name</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstBankBranchEntry.html"><c:param name="id" value="${row.branchCode}"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.bankCode}:${row.branchCode}"></td><td><a href="${u}">${row.branchCode}</a></td><td>${row.bankCode}</td><td>${row.branchName}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
