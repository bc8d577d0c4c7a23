<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank balance import new</h3>
<form:form modelAttribute="DataBankBalanceForm" method="post" action="${pageContext.request.contextPath}/financeph3/BankBalanceImportNew.html">
<table>
<tr><td>Effective date from (dd/MM/yyyy)</td><td><form:input path="effectiveDateFrom"/></td></tr>
<tr><td>Effective date to (dd/MM/yyyy)</td><td><form:input path="effectiveDateTo"/></td></tr>
<tr><td>Bank account no</td><td><form:input path="bankAccountNo"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<table border="1">
<tr><th>Bank account</th><th>Effective date</th><th>Effective time</th><th>Available balance</th><th>Outstanding balance</th></tr>
<c:forEach items="${requestScope.resultList}" var="row" varStatus="s">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><input type="hidden" name="dataBankBalanceBeans[${s.index}].dataBankBalanceId" value="${row.dataBankBalanceId}"/><input name="dataBankBalanceBeans[${s.index}].effectiveTime" value="${row.effectiveTime}"/></td><td><fmt:formatNumber value="${row.availableBalance}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.outstandingBalance}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
