<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Payment Method</h3>
<form:form modelAttribute="MstPaymentMethodBean" method="post" action="${pageContext.request.contextPath}/master/MstPaymentMethod.html">
<table>
<tr><td>Code</td><td><form:input path="paymentMethodCode"/></td></tr>
<tr><td>Name</td><td><form:input path="paymentMethodName"/></td></tr>
<tr><td>Type</td><td><form:input path="paymentMethodType"/></td></tr>
<tr><td>Reconcile EDC</td><td><form:select path="reconcileEdc"><form:option value="" label="--"/><form:option value="1" label="1"/><form:option value="0" label="0"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstPaymentMethodEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Code</th><th>Name</th><th>Type</th><th>Reconcile EDC</th><th>AS400 Code</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="id" value="${row.paymentMethodCode}"></td><td><a href="${pageContext.request.contextPath}/master/MstPaymentMethodEntry.html?id=${row.paymentMethodCode}&checkupdate=true">${row.paymentMethodCode}</a></td><td>${row.paymentMethodName}</td><td>${row.paymentMethodType}</td><td>${row.reconcileEdc}</td><td>${row.paymentMethodCodeAS400}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
