<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Consolidate daily transactions</h3>
<form:form modelAttribute="VwDataIeDailyTransForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDailyTransDetailConsolidate.html">
<form:hidden path="returnPage"/>
<form:hidden path="effectiveDateBegin"/>
<form:hidden path="accountNoBegin"/>
<form:hidden path="debitCreditBegin"/>
<form:hidden path="amountBegin"/>
<table>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Effective date from (dd/MM/yyyy)</td><td><form:input path="effectiveDateFrom"/></td></tr>
<tr><td>Effective date to</td><td><form:input path="effectiveDateTo"/></td></tr>
<tr><td>Item</td><td><form:input path="itemName"/></td></tr>
<tr><td>Item for the consolidated row</td><td><form:input path="itemNameBegin"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="add" value="Add">
<input type="submit" name="save" value="Save">
<input type="submit" name="gobackHome" value="Back">
<h4>Chosen</h4>
<table border="1">
<tr><th></th><th>Detail</th><th>Bank account</th><th>Effective date</th><th>I/E</th><th>Item</th><th>Amount</th></tr>
<c:forEach items="${beginList}" var="row">
<tr><td><a href="IEDailyTransDetailConsolidate.html?delId=${row.dataIeDailyTransDetailId}">Remove</a></td><td>${row.dataIeDailyTransDetailId}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.ieFlag}</td><td>${row.itemName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Transactions</h4>
<table border="1">
<tr><th></th><th>Detail</th><th>Bank account</th><th>Effective date</th><th>I/E</th><th>Item</th><th>Amount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="addId" value="${row.dataIeDailyTransDetailId}"/></td><td>${row.dataIeDailyTransDetailId}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.ieFlag}</td><td>${row.itemName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
