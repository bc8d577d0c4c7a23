<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Daily transaction detail</h3>
<form:form modelAttribute="VwDataIeDailyTransForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDailyTransDetail.html">
<table>
<tr><td>Effective date from (dd/MM/yyyy)</td><td><form:input path="effectiveDateFrom"/></td></tr>
<tr><td>Effective date to</td><td><form:input path="effectiveDateTo"/></td></tr>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Income / expense (I/E)</td><td><form:input path="ieFlag"/></td></tr>
<tr><td>Source</td><td><form:input path="dataSource"/></td></tr>
<tr><td>Group no</td><td><form:input path="groupNo"/></td></tr>
<tr><td>Item</td><td><form:input path="itemName"/></td></tr>
<tr><td>Amount</td><td><form:input path="amount"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<table border="1">
<tr><th>Bank account</th><th>Effective date</th><th>I/E</th><th>Amount</th><th>Cash</th></tr>
<c:forEach items="${resultSummaryList}" var="row">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.ieFlag}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.cashAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th>Detail</th><th>Bank account</th><th>Effective date</th><th>I/E</th><th>Source</th><th>Title</th><th>Item</th><th>Amount</th><th>Cash</th><th>Cheque</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.dataIeDailyTransDetailId}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.ieFlag}</td><td>${row.dataSource}</td><td>${row.titleName}</td><td>${row.itemName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.cashAmount}" pattern="#,##0.00"/></td><td>${row.chequeNo}</td>
<td><a href="IEDailyTransDetailSplit.html?id=${row.dataIeDailyTransDetailId}&page=/financeph3/IEDailyTransDetail">Split</a><c:if test="${row.dataSource == 'data_statement' and not empty row.dataId}"> <a href="IEDailyTransDetail.html?del=1&id=${row.dataId}">Delete</a></c:if></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
<form method="get" action="${pageContext.request.contextPath}/financeph3/IEDailyTransDetailConsolidate.html">
<input type="hidden" name="page" value="/financeph3/IEDailyTransDetail"/>
Consolidate details (ids, comma separated) <input name="idc"/> <input type="submit" value="Consolidate">
</form>
</body></html>
