<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Merchant by Team</h3>
<form:form modelAttribute="MstMerchantByTeamBean" method="post" action="${pageContext.request.contextPath}/masterph3/MstMerchantByTeam.html">
<table>
<tr><td>Merchant ID</td><td><form:select path="merchantId"><form:option value="" label="--"/><form:options items="${merchantMappingList}"/></form:select></td></tr>
<tr><td>Group Account</td><td><form:select path="groupBankAccountH"><form:option value="" label="--"/><form:options items="${BankAccountHLits}"/></form:select></td></tr>
<tr><td>Matching Task</td><td><form:input path="matchingTaskCode"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/masterph3/MstMerchantByTeamEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Merchant ID</th><th>Group Account</th><th>Matching Task</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="id" value="${row.merchantByTeamId}"></td><td><a href="${pageContext.request.contextPath}/masterph3/MstMerchantByTeamEntry.html?id=${row.merchantByTeamId}&checkupdate=true">${row.merchantId}</a></td><td>${row.groupBankAccountH}</td><td>${row.matchingTaskCode}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
