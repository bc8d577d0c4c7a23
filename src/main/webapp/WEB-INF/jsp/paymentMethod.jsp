<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Payment Method</h3>
<form:form modelAttribute="paymentMethodBean" method="post" action="${pageContext.request.contextPath}/paymentMethod.html">
Code <form:input path="paymentMethodCode"/><br>
Name <form:input path="paymentMethodName"/><br>
Type <form:input path="paymentMethodType"/><br>
<input type="submit" name="search" value="Search"> <a href="${pageContext.request.contextPath}/paymentMethod01.html">Add</a>
<table border="1">
<tr><th></th><th>Code</th><th>Name</th><th>Type</th><th>Reconcile EDC</th></tr>
<c:forEach items="${paymentMethodList}" var="row">
<tr><td><input type="checkbox" name="chkList" value="${row.paymentMethodCode}"></td><td><a href="${pageContext.request.contextPath}/paymentMethod01.html?paymentMethodCode=${row.paymentMethodCode}">${row.paymentMethodCode}</a></td><td>${row.paymentMethodName}</td><td>${row.paymentMethodType}</td><td>${row.reconcileEdc}</td></tr>
</c:forEach>
</table>
<input type="submit" name="delete" value="Delete">
</form:form>
</body></html>
