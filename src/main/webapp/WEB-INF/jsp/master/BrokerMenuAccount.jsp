<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Broker accounts and menus</h3>
<form:form modelAttribute="BrokerMenuAccountForm" method="post" action="${pageContext.request.contextPath}/master/BrokerMenuAccount.html">
<table>
<tr><td>Broker</td><td><form:select path="brokerIdNType"><form:option value="">-</form:option><form:options items="${brokerList}"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:if test="${not empty BrokerMenuAccountForm.brokerId}">
<a href="${pageContext.request.contextPath}/master/BrokerEntryAccount.html?id=${BrokerMenuAccountForm.brokerId}">Accounts of this broker</a>
</c:if>
<a href="${pageContext.request.contextPath}/master/BrokerEntryMenu.html">Add menu</a>
<c:if test="${not empty requestScope.resultList}">
<h4>Accounts</h4>
<input type="submit" name="delSaleChannelBroker" value="Delete accounts">
<table border="1">
<tr><th></th><th>Bank code</th><th>Account no.</th><th>Broker</th><th>Sale channel</th><th>System code</th><th>Account code</th><th>Payment method</th><th>File format</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><input type="checkbox" name="checkSaleBroker" value="${row.saleChannelBrokerId}"></td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.brokerName}</td><td>${row.channelName}</td><td>${row.sysCode}</td><td>${row.accountCode}</td><td>${row.paymentMethodCode}</td><td>${row.formatName}</td></tr>
</c:forEach>
</table>
</c:if>
<c:if test="${not empty resultListMenu}">
<h4>Menus</h4>
<input type="submit" name="delAcc" value="Delete menus">
<table border="1">
<tr><th></th><th>Broker ID</th><th>Menu ID</th></tr>
<c:forEach var="row" items="${resultListMenu}">
<tr><td><input type="checkbox" name="checkDel2" value="${row.brokerMenuBeanPK.brokerId}:${row.brokerMenuBeanPK.menuId}"></td>
<td><a href="${pageContext.request.contextPath}/master/BrokerEntryMenu.html?id=${row.brokerMenuBeanPK.brokerId}:${row.brokerMenuBeanPK.menuId}">${row.brokerMenuBeanPK.brokerId}</a></td><td>${row.brokerMenuBeanPK.menuId}</td></tr>
</c:forEach>
</table>
</c:if>
</form:form>
</body></html>
