<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>BankBalance</h3>
<%-- BankBalanceController.java --%>
<form:form modelAttribute="DataBankBalanceForm" method="post" action="${pageContext.request.contextPath}/financeph3/BankBalance.html">
<%-- form DataBankBalanceForm --%>
<table>
<tr><td>effectiveDateFrom</td><td><form:input path="effectiveDateFrom"/></td></tr>  <%-- date --%>
<tr><td>effectiveDateTo</td><td><form:input path="effectiveDateTo"/></td></tr>  <%-- date --%>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<%-- ref brokerId : BigDecimal --%>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref bankList : Map<String, String> --%>
<%-- ref pageSize : int --%>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Del">
<%-- list resultList of DataBankBalanceBean --%>
<table border="1">
<tr><th></th><th>dataBankBalanceId</th><th>bankAccountNo</th><th>effectiveDate</th><th>effectiveTime</th><th>availableBalance</th><th>outstandingBalance</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.dataBankBalanceId}"/></td><td>${row.dataBankBalanceId}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.effectiveTime}</td><td><fmt:formatNumber value="${row.availableBalance}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.outstandingBalance}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<%-- checkbox name=checkDel --%>
</form:form>
<%-- model: DataAs400IncomeForm, pageSize --%>
</body></html>
