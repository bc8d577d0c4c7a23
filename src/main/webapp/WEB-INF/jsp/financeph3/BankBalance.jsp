<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank balance</h3>
<form:form modelAttribute="DataBankBalanceForm" method="post" action="${pageContext.request.contextPath}/financeph3/BankBalance.html">
<table>
<tr><td>Effective date from (dd/MM/yyyy)</td><td><form:input path="effectiveDateFrom"/></td></tr>
<tr><td>Effective date to (dd/MM/yyyy)</td><td><form:input path="effectiveDateTo"/></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Delete">
<table border="1">
<tr><th></th><th>Data bank balance id</th><th>Bank account no</th><th>Effective date</th><th>Effective time</th><th>Available balance</th><th>Outstanding balance</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.dataBankBalanceId}"/></td><td>${row.dataBankBalanceId}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.effectiveTime}</td><td><fmt:formatNumber value="${row.availableBalance}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.outstandingBalance}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
