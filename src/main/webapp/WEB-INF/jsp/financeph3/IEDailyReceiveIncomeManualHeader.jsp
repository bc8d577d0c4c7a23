<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDailyReceiveIncomeManualHeader</h3>
<%-- IEDailyReceiveIncomeManualHeaderController.java --%>
<form:form modelAttribute="DataIeReceiveForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDailyReceiveIncomeManualHeader.html">
<%-- form DataIeReceiveForm --%>
<table>
<tr><td>flag</td><td><form:input path="flag"/></td></tr>
<tr><td>effectiveDateFrom</td><td><form:input path="effectiveDateFrom"/></td></tr>  <%-- date --%>
<tr><td>effectiveDateTo</td><td><form:input path="effectiveDateTo"/></td></tr>  <%-- date --%>
<tr><td>dataIeReceiveIncHeaderId</td><td><form:input path="dataIeReceiveIncHeaderId"/></td></tr>
<tr><td>dataIeDailyTransHeaderId</td><td><form:input path="dataIeDailyTransHeaderId"/></td></tr>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<tr><td>statusCode</td><td><form:input path="statusCode"/></td></tr>
<tr><td>c</td><td><input name="c" value="${param.c}"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Del">
<%-- list resultList of DataIeReceiveIncHeaderBean --%>
<table border="1">
<tr><th></th><th>dataIeReceiveIncHeaderId</th><th>dataIeDailyTransHeaderId</th><th>effectiveDate</th><th>statusCode</th><th>balanceAmount</th><th>openBalanceAmount</th><th>openBalanceDate</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.dataIeReceiveIncHeaderId}"/></td><td>${row.dataIeReceiveIncHeaderId}</td><td>${row.dataIeDailyTransHeaderId}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.statusCode}</td><td><fmt:formatNumber value="${row.balanceAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.openBalanceAmount}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${row.openBalanceDate}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<%-- checkbox name=checkDel --%>
</form:form>
<%-- model: pageSize, DataAs400IncomeForm --%>
</body></html>
