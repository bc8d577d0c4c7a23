<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Sale Channel / Broker / Report Type</h3>
<form:form modelAttribute="MstSaleChannelBrokerRpttypBean" method="post" action="${pageContext.request.contextPath}/master/MstSaleChannelBrokerRpttyp.html">
<table>
<tr><td>Sale Channel</td><td><form:select path="saleChannelId"><form:option value="" label="--"/><form:options items="${saleChannelList}"/></form:select></td></tr>
<tr><td>Broker</td><td><form:select path="brokerId"><form:option value="" label="--"/><form:options items="${brokerList}"/></form:select></td></tr>
<tr><td>Bank Account</td><td><form:select path="bankAccountNo"><form:option value="" label="--"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Report Type</td><td><form:select path="rpttyp"><form:option value="" label="--"/><form:options items="${listInsuranceCode}"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstSaleChannelBrokerRpttypAdd.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>ID</th><th>Sale Channel</th><th>Broker</th><th>Bank</th><th>Account</th><th>Report Type</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="id" value="${row.saleChannelBrokerRpttypId}"></td><td><a href="${pageContext.request.contextPath}/master/MstSaleChannelBrokerRpttypDetail.html?id=${row.saleChannelBrokerRpttypId}">${row.saleChannelBrokerRpttypId}</a></td><td>${row.saleChannelId}</td><td>${row.brokerId}</td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.rpttyp}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
