<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>As400Fee</h3>
<%-- As400FeeController.java --%>
<form:form modelAttribute="DataAs400FeeForm" method="post" action="${pageContext.request.contextPath}/financeph3/As400Fee.html">
<%-- form DataAs400FeeForm --%>
<table>
<tr><td>paymentDateFrom</td><td><form:input path="paymentDateFrom"/></td></tr>  <%-- date --%>
<tr><td>paymentDateTo</td><td><form:input path="paymentDateTo"/></td></tr>  <%-- date --%>
<tr><td>amountOf</td><td><form:input path="amountOf"/></td></tr>
<tr><td>amountTo</td><td><form:input path="amountTo"/></td></tr>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<%-- ref brokerId : BigDecimal --%>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref bankList : Map<String, String> --%>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Del">
<%-- list resultList of DataAs400FeeBean --%>
<table border="1">
<tr><th></th><th>dataAs400FeeId</th><th>bankAccountNo</th><th>paymentDate</th><th>amount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.dataAs400FeeId}"/></td><td>${row.dataAs400FeeId}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<%-- checkbox name=checkDel --%>
</form:form>
</body></html>
