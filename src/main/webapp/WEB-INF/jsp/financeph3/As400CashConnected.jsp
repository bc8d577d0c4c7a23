<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>As400CashConnected</h3>
<%-- As400CashConnectedController.java --%>
<form:form modelAttribute="DataAs400CashConnectedForm" method="post" action="${pageContext.request.contextPath}/financeph3/As400CashConnected.html">
<table>
<tr><td>confirmDateFrom</td><td><form:input path="confirmDateFrom"/></td></tr>  <%-- date --%>
<tr><td>confirmDateTo</td><td><form:input path="confirmDateTo"/></td></tr>  <%-- date --%>
<tr><td>matchDateFrom</td><td><form:input path="matchDateFrom"/></td></tr>  <%-- date --%>
<tr><td>matchDateTo</td><td><form:input path="matchDateTo"/></td></tr>  <%-- date --%>
<tr><td>ccnDateFrom</td><td><form:input path="ccnDateFrom"/></td></tr>  <%-- date --%>
<tr><td>ccnDateTo</td><td><form:input path="ccnDateTo"/></td></tr>  <%-- date --%>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>jobAmount</td><td><form:input path="jobAmount"/></td></tr>
<tr><td>ccnAmount</td><td><form:input path="ccnAmount"/></td></tr>
<%-- ref brokerId : BigDecimal --%>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref bankList : Map<String, String> --%>
<%-- ref pageSize : int --%>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Del">
<%-- list resultList of DataAs400CashConnectedBean --%>
<table border="1">
<tr><th></th><th>dataAs400CashConnectedId</th><th>bankAccountNo</th><th>bankBranchNo</th><th>matchDate</th><th>ccnDate</th><th>confirmDate</th><th>stat</th><th>reduced</th><th>jobAmount</th><th>ccnAmount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.dataAs400CashConnectedId}"/></td><td><a href="As400CashConnectedEdit.html?id=${row.dataAs400CashConnectedId}">${row.dataAs400CashConnectedId}</a></td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td><fmt:formatDate value="${row.matchDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.ccnDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.confirmDate}" pattern="dd/MM/yyyy"/></td><td>${row.stat}</td><td>${row.reduced}</td><td><fmt:formatNumber value="${row.jobAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.ccnAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<%-- checkbox name=checkDel --%>
</form:form>
</body></html>
