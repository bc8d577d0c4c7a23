<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Gift</h3>
<form:form modelAttribute="MstGiftBean" method="post" action="${pageContext.request.contextPath}/master/MstGift.html">
<table>
<tr><td>Gift code</td><td><form:input path="giftCode"/></td></tr>
<tr><td>Gift name</td><td><form:input path="giftName"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstGiftEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Gift code</th><th>Gift name</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstGiftEntry.html"><c:param name="id" value="${row.giftCode}"/><c:param name="checkupdate" value="true"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.giftCode}"></td><td><a href="${u}">${row.giftCode}</a></td><td>${row.giftName}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
