<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Broker accounts</h3>
<form:form modelAttribute="MstSaleChannelBrokerForm" method="post" action="${pageContext.request.contextPath}/master/BrokerEntryAccount.html">
<table>
<tr><td>Broker</td><td><form:select path="brokerId"><form:options items="${brokerList}"/></form:select></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/BrokerMenuAccount.html">Back</a>
<c:if test="${not empty requestScope.resultList}">
<table border="1">
<tr><th></th><th>Bank code</th><th>Account no.</th><th>Sale channel</th><th>Broker</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><input type="checkbox" name="checkSaleBroker" value="${row.saleChannelBankAccountId}" <c:if test="${row.selectedFlag == 1}">checked</c:if>></td>
<td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${saleChannelList[row.saleChannelId.toString()]}</td><td>${row.brokerName}</td></tr>
</c:forEach>
</table>
</c:if>
<h4>Payment methods</h4>
<input type="submit" name="add" value="Add row">
<input type="submit" name="deleteData" value="Delete rows">
<table border="1">
<c:forEach var="p" items="${MstSaleChannelBrokerForm.listOfMstSaleChannelPayment}" varStatus="s">
<tr><td><input type="checkbox" name="ids" value="${s.index}"></td>
<td><form:select path="listOfMstSaleChannelPayment[${s.index}].paymentMethodCode"><form:options items="${paymentMethodList}"/></form:select></td></tr>
</c:forEach>
</table>
</form:form>
</body></html>
