<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Broker</h3>
<form:form modelAttribute="MstBrokerBean" method="post" action="${pageContext.request.contextPath}/master/MstBroker.html">
<table>
<tr><td>Broker code</td><td><form:input path="brokerCode"/></td></tr>
<tr><td>Broker name</td><td><form:input path="brokerName"/></td></tr>
<tr><td>Broker type</td><td><form:input path="brokerType"/></td></tr>
<tr><td>Add money level</td><td><form:input path="addMoneyLevel"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstBrokerEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Broker code</th><th>Broker name</th><th>Broker type</th><th>Add money level</th><th>Type-O broker name</th><th>Type-O new</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstBrokerEntry.html"><c:param name="id" value="${row.brokerId}"/><c:param name="checkupdate" value="true"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.brokerId}"></td><td><a href="${u}">${row.brokerCode}</a></td><td>${row.brokerName}</td><td>${row.brokerType}</td><td>${row.addMoneyLevel}</td><td>${row.typeoBrokerName}</td><td>${row.typeoNewFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
