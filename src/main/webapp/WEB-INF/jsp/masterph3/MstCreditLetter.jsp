<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Credit Letter</h3>
<form:form modelAttribute="MstCreditLetterForm" method="post" action="${pageContext.request.contextPath}/masterph3/MstCreditLetter.html">
<table>
<tr><td>Letter Name</td><td><form:input path="creditLetterName"/></td></tr>
<tr><td>Letter Type</td><td><form:input path="creditLetterType"/></td></tr>
<tr><td>Team</td><td><form:select path="teamId"><form:option value="" label="--"/><form:options items="${teamModel}"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/masterph3/MstCreditLetterEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Name</th><th>Type</th><th>Team</th><th>Payment Method</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="id" value="${row.creditLetterId}"></td><td><a href="${pageContext.request.contextPath}/masterph3/MstCreditLetterEntry.html?id=${row.creditLetterId}">${row.creditLetterId}</a></td><td>${row.creditLetterName}</td><td>${row.creditLetterType}</td><td>${row.teamId}</td><td>${row.paymentMethodCode}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
