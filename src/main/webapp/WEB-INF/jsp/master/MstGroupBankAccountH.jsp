<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank account group</h3>
<form:form modelAttribute="MstGroupBankAccountHBean" method="post" action="${pageContext.request.contextPath}/master/MstGroupBankAccountH.html">
<table>
<tr><td>Group name</td><td><form:input path="groupName"/></td></tr>
<tr><td>Report type</td><td><form:select path="reportType"><form:option value="">-</form:option><form:options items="${reportTypeList}"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstGroupBankAccountHEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Group name</th><th>Report type</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstGroupBankAccountHEntry.html"><c:param name="id" value="${row.groupBankAccountH}"/><c:param name="checkupdate" value="1"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.groupBankAccountH}"></td><td><a href="${u}">${row.groupBankAccountH}</a></td><td>${row.groupName}</td><td>${row.reportType}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
