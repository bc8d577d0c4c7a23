<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>As400Payin</h3>
<%-- As400PayinController.java --%>
<form:form modelAttribute="DataAs400PayinForm" method="post" action="${pageContext.request.contextPath}/financeph3/As400Payin.html">
<%-- form DataAs400PayinForm --%>
<table>
<tr><td>receivedDateFrom</td><td><form:input path="receivedDateFrom"/></td></tr>  <%-- date --%>
<tr><td>receivedDateTo</td><td><form:input path="receivedDateTo"/></td></tr>  <%-- date --%>
<tr><td>payinDateFrom</td><td><form:input path="payinDateFrom"/></td></tr>  <%-- date --%>
<tr><td>payinDateTo</td><td><form:input path="payinDateTo"/></td></tr>  <%-- date --%>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>transOfficeCode</td><td><form:input path="transOfficeCode"/></td></tr>
<tr><td>counterNo</td><td><form:input path="counterNo"/></td></tr>
<tr><td>moneyTypeCode</td><td><form:input path="moneyTypeCode"/></td></tr>
<tr><td>moneyTypeDesc</td><td><form:input path="moneyTypeDesc"/></td></tr>
<tr><td>amount</td><td><form:input path="amount"/></td></tr>
<tr><td>paidAmount</td><td><form:input path="paidAmount"/></td></tr>
<%-- ref brokerId : BigDecimal --%>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref bankList : Map<String, String> --%>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Del">
<%-- list resultList of DataAs400PayinBean --%>
<table border="1">
<tr><th></th><th>dataAs400PayinId</th><th>bankAccountNo</th><th>transOfficeCode</th><th>counterNo</th><th>receivedDate</th><th>payinDate</th><th>moneyTypeCode</th><th>moneyTypeDesc</th><th>amount</th><th>paidAmount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.dataAs400PayinId}"/></td><td>${row.dataAs400PayinId}</td><td>${row.bankAccountNo}</td><td>${row.transOfficeCode}</td><td>${row.counterNo}</td><td><fmt:formatDate value="${row.receivedDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.payinDate}" pattern="dd/MM/yyyy"/></td><td>${row.moneyTypeCode}</td><td>${row.moneyTypeDesc}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.paidAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<%-- checkbox name=checkDel --%>
</form:form>
</body></html>
