<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>BankBalanceImportNew</h3>
<%-- BankBalanceImportNewController.java --%>
<form:form modelAttribute="DataBankBalanceForm" method="post" action="${pageContext.request.contextPath}/financeph3/BankBalanceImportNew.html">
<%-- form DataBankBalanceForm --%>
<table>
<tr><td>effectiveDateFrom</td><td><form:input path="effectiveDateFrom"/></td></tr>  <%-- date --%>
<tr><td>effectiveDateTo</td><td><form:input path="effectiveDateTo"/></td></tr>  <%-- date --%>
<tr><td>bankAccountNo</td><td><form:input path="bankAccountNo"/></td></tr>
<%-- ref bankAccountNoAutoComplete : String --%>
</table>
<input type="submit" name="save" value="Save">
<%-- list resultList of DataBankBalanceBean --%>
<table border="1">
<tr><th>dataBankBalanceId</th><th>bankAccountNo</th><th>effectiveDate</th><th>effectiveTime</th><th>availableBalance</th><th>outstandingBalance</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.dataBankBalanceId}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.effectiveTime}</td><td><fmt:formatNumber value="${row.availableBalance}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.outstandingBalance}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
<%-- model: pageSize --%>
</body></html>
