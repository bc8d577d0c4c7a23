<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank account group detail</h3>
<form:form modelAttribute="MstGroupBankAccountDBean" method="post" action="${pageContext.request.contextPath}/master/MstGroupBankAccountD.html">
<table>
<tr><td>Group</td><td><form:select path="groupBankAccountH"><form:option value="">-</form:option><form:options items="${groupBankAccountHList}"/></form:select></td></tr>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Main group</td><td><form:input path="mainGroup"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstGroupBankAccountDEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Group</th><th>Bank code</th><th>Account no.</th><th>Main group</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstGroupBankAccountDEntry.html"><c:param name="id" value="${row.groupBankAccountD}"/><c:param name="checkupdate" value="1"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.groupBankAccountD}"></td><td><a href="${u}">${row.groupBankAccountD}</a></td><td>${row.groupBankAccountH}</td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.mainGroup}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
