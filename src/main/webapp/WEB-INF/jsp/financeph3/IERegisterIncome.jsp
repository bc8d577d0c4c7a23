<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IERegisterIncome</h3>
<%-- IERegisterIncomeController.java --%>
<form:form modelAttribute="DataIeRegisterIncHeaderForm" method="post" action="${pageContext.request.contextPath}/financeph3/IERegisterIncome.html">
<%-- form DataIeRegisterIncHeaderForm --%>
<table>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<tr><td>statusCode</td><td><form:input path="statusCode"/></td></tr>
<%-- ref bankList : Map<String, String> --%>
</table>
<input type="submit" name="search" value="Search">
<%-- list resultList of DataIeRegisterIncHeaderBean --%>
<table border="1">
<tr><th>receivedNo</th><th>dataIeRegisterIncHeaderId</th><th>bankAccountNo</th><th>effectiveDate</th><th>titleName</th><th>statusCode</th><th>totalAmount</th><th>totalCount</th><th>presentedBy</th><th>presenteDate</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.receivedNo}</td><td><a href="IERegisterIncomeImport.html?id=${row.dataIeRegisterIncHeaderId}">${row.dataIeRegisterIncHeaderId}</a></td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td>${row.statusCode}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalCount}" pattern="#,##0.00"/></td><td>${row.presentedBy}</td><td><fmt:formatDate value="${row.presenteDate}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
