<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>As400PaymentBrchOffAs400Import</h3>
<%-- As400PaymentBrchOffAs400ImportController.java --%>
<form:form modelAttribute="DataPaymentExtForm" method="post" action="${pageContext.request.contextPath}/financeph3/As400PaymentBrchOffAs400Import.html">
<table>
<tr><td>paymentDateFrom</td><td><form:input path="paymentDateFrom"/></td></tr>  <%-- date --%>
<tr><td>paymentDateTo</td><td><form:input path="paymentDateTo"/></td></tr>  <%-- date --%>
<tr><td>matchedDateFrom</td><td><form:input path="matchedDateFrom"/></td></tr>  <%-- date --%>
<tr><td>matchedDateTo</td><td><form:input path="matchedDateTo"/></td></tr>  <%-- date --%>
<tr><td>payinAddFlag</td><td><form:input path="payinAddFlag"/></td></tr>
<tr><td>dataSource</td><td><form:input path="dataSource"/></td></tr>
<tr><td>dataGroupId</td><td><form:input path="dataGroupId"/></td></tr>
<tr><td>matchingTaskCode</td><td><form:input path="matchingTaskCode"/></td></tr>
<tr><td>bankCode</td><td><form:select path="bankCode"><form:option value="" label="-"/><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>chequeNo</td><td><form:input path="chequeNo"/></td></tr>
<tr><td>amount</td><td><form:input path="amount"/></td></tr>
<tr><td>transOfficeCode</td><td><form:input path="transOfficeCode"/></td></tr>
<tr><td>voucherNo</td><td><form:input path="voucherNo"/></td></tr>
<%-- ref brokerId : BigDecimal --%>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref bankList : Map<String, String> --%>
<%-- ref OrderList : Map<String, String> --%>
<tr><td>listOrderByType</td><td><form:checkboxes path="listOrderByType" items="${OrderList}"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="impAS400" value="ImpAS400">
<%-- list resultList of DataPaymentExtBean --%>
<table border="1">
<tr><th>payinAddFlag</th><th>dataSource</th><th>dataPaymentExtId</th><th>dataGroupId</th><th>bpLoadDate</th><th>dataExtractId</th><th>stateId</th><th>statusCode</th><th>statusImpCode</th><th>matchingTaskCode</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.payinAddFlag}</td><td>${row.dataSource}</td><td>${row.dataPaymentExtId}</td><td>${row.dataGroupId}</td><td><fmt:formatDate value="${row.bpLoadDate}" pattern="dd/MM/yyyy"/></td><td>${row.dataExtractId}</td><td>${row.stateId}</td><td>${row.statusCode}</td><td>${row.statusImpCode}</td><td>${row.matchingTaskCode}</td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th>bankAccountNo</th><th>countData</th><th>sumAmount</th></tr>
<c:forEach items="${summaryList}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.countData}</td><td><fmt:formatNumber value="${row.sumAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
<%-- model: pageSize --%>
</body></html>
