<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank</h3>
<form:form modelAttribute="MstBankBean" method="post" action="${pageContext.request.contextPath}/master/MstBank.html">
<table>
<tr><td>Bank code</td><td><form:input path="bankCode"/></td></tr>
<tr><td>Bank name</td><td><form:input path="bankName"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstBankEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Bank code</th><th>Bank name</th><th>Full name</th><th>Short name (Eng)</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstBankEntry.html"><c:param name="id" value="${row.bankCode}"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.bankCode}"></td><td><a href="${u}">${row.bankCode}</a></td><td>${row.bankName}</td><td>${row.bankNameFull}</td><td>${row.bankShortNameEng}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
