<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>As400PaymentAppCcpAs400Import</h3>
<%-- As400PaymentAppCcpAs400ImportController.java --%>
<form:form modelAttribute="DataAs400PaymentAppCcpForm" method="post" action="${pageContext.request.contextPath}/financeph3/As400PaymentAppCcpAs400Import.html">
<%-- form DataAs400PaymentAppCcpForm --%>
<table>
<tr><td>matchDateFrom</td><td><form:input path="matchDateFrom"/></td></tr>  <%-- date --%>
<tr><td>matchDateTo</td><td><form:input path="matchDateTo"/></td></tr>  <%-- date --%>
<tr><td>dataGroupId</td><td><form:input path="dataGroupId"/></td></tr>
<%-- ref brokerId : BigDecimal --%>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref bankList : Map<String, String> --%>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="impAS400" value="ImpAS400">
<%-- list resultList of DataAs400PaymentAppCcpBean --%>
<table border="1">
<tr><th>dataAs400PaymentAppCcpId</th><th>bankAccountNo</th><th>paymentDate</th><th>matchDate</th><th>paymentMethodCode</th><th>itemCount</th><th>totalAmount</th><th>totalFeeAmount</th><th>totalNetAmount</th><th>totalTaxAmount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.dataAs400PaymentAppCcpId}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.matchDate}" pattern="dd/MM/yyyy"/></td><td>${row.paymentMethodCode}</td><td>${row.itemCount}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalNetAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalTaxAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
