<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Cover letter</h3>
<form:form modelAttribute="MstCoverLetterForm" method="post" action="${pageContext.request.contextPath}/master/MstCoverLetter.html">
<table>
<tr><td>Bank account</td><td><form:select path="bankIdNAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Matching task</td><td><form:select path="matchingTaskCode"><form:option value="">-</form:option><form:option value="M">M</form:option><form:option value="O30">O30</form:option></form:select></td></tr>
<tr><td>Money code</td><td><form:input path="moneyCode"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstCoverLetterAdd.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Cover ID</th><th>Matching task</th><th>Bank code</th><th>Account no.</th><th>System code</th><th>Channel name</th><th>Money code</th><th>Send to</th><th>Send from</th><th>Department</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstCoverLetterEdit.html"><c:param name="id" value="${row.coverId}"/><c:param name="matchingTaskCode" value="${row.matchingTaskCode}"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.coverId}:${row.matchingTaskCode}"></td><td><a href="${u}">${row.coverId}</a></td><td>${row.matchingTaskCode}</td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.sysCode}</td><td>${row.channelName}</td><td>${row.moneyCode}</td><td>${row.sendTo}</td><td>${row.sendFrom}</td><td>${row.deptName}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
