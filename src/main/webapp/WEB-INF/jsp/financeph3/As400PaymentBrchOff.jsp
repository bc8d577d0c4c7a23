<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>As400PaymentBrchOff</h3>
<%-- As400PaymentBrchOffController.java --%>
<form:form modelAttribute="DataPaymentExtForm" method="post" action="${pageContext.request.contextPath}/financeph3/As400PaymentBrchOff.html">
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
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Del">
<%-- list resultList of DataPaymentExtForm --%>
<table border="1">
<tr><th></th><th>brokerType</th><th>ownerBrokerId</th><th>paymentDateBegin</th><th>paymentDateEnd</th><th>paymentDateFrom</th><th>paymentDateTo</th><th>checkListDateFrom</th><th>checkListDateTo</th><th>amountBegin</th><th>amountEnd</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.ownerBrokerId}"/></td><td>${row.brokerType}</td><td>${row.ownerBrokerId}</td><td><fmt:formatDate value="${row.paymentDateBegin}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.paymentDateEnd}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.paymentDateFrom}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.paymentDateTo}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.checkListDateFrom}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.checkListDateTo}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amountBegin}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountEnd}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th>bankAccountNo</th><th>countData</th><th>sumAmount</th></tr>
<c:forEach items="${summaryList}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.countData}</td><td><fmt:formatNumber value="${row.sumAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<%-- checkbox name=checkDel --%>
</form:form>
<%-- model: pageSize --%>
</body></html>
