<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Sale Channel</h3>
<form:form modelAttribute="BrokerMenuAccountForm" method="post" action="${pageContext.request.contextPath}/master/MstSaleChannel.html">
<table>
<tr><td>Sale Channel</td><td><form:select path="saleChannelId"><form:option value="" label="--"/><form:options items="${saleChannelList}"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delSaleChannelBroker" value="Delete Account">
<input type="submit" name="delAcc" value="Delete Broker Menu">
<a href="${pageContext.request.contextPath}/master/MstSaleChannelDetail.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<table border="1">
<tr><th></th><th>ID</th><th>Sale Channel</th><th>Bank</th><th>Account</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkSaleBroker" value="${row.saleChannelBankAccountId}"></td><td><a href="${pageContext.request.contextPath}/master/MstSaleChannelDetail.html?id=${row.saleChannelBankAccountId}">${row.saleChannelBankAccountId}</a></td><td>${saleChannelList[row.saleChannelId.toString()]}</td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td></tr>
</c:forEach>
</table>
</c:if>
</form:form>
</body></html>
