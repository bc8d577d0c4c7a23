<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Broker</h3>
<form:form modelAttribute="brokerBean" method="post" action="${pageContext.request.contextPath}/broker.html">
Broker code <form:input path="brokerCode"/><br>
Broker name <form:input path="brokerName"/><br>
Broker type <form:input path="brokerType"/><br>
<input type="submit" name="search" value="Search"> <a href="${pageContext.request.contextPath}/broker01.html">Add</a>
<table border="1">
<tr><th></th><th>Broker code</th><th>Broker name</th><th>Description</th><th>Type</th></tr>
<c:forEach items="${brokerList}" var="row">
<tr><td><input type="checkbox" name="chkList" value="${row.brokerId}"></td><td><a href="${pageContext.request.contextPath}/broker01.html?brokerId=${row.brokerId}">${row.brokerCode}</a></td><td>${row.brokerName}</td><td>${row.brokerDisc}</td><td>${row.brokerType}</td></tr>
</c:forEach>
</table>
<input type="submit" name="delete" value="Delete">
</form:form>
</body></html>
