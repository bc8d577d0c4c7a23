<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Credit card type</h3>
<form:form modelAttribute="MstCreditCardTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstCreditCardType.html">
<table>
<tr><td>ID</td><td><form:input path="creditCardTypeId"/></td></tr>
<tr><td>Bank card type</td><td><form:input path="bankCardType"/></td></tr>
<tr><td>Global card type</td><td><form:input path="globalCardType"/></td></tr>
<tr><td>Master type</td><td><form:input path="masterType"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstCreditCardTypeEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Bank card type</th><th>Global card type</th><th>Master type</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstCreditCardTypeEntry.html"><c:param name="id" value="${row.creditCardTypeId}"/><c:param name="checkupdate" value="true"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.creditCardTypeId}"></td><td><a href="${u}">${row.creditCardTypeId}</a></td><td>${row.bankCardType}</td><td>${row.globalCardType}</td><td>${row.masterType}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
