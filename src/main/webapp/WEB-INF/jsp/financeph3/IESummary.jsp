<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Daily income / expense summary</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/financeph3/IESummary.html">
<table>
<tr><td>Effective date (dd/MM/yyyy)</td><td><form:input path="effectiveDate"/></td></tr>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:if test="${chkApp != 'Y'}"><input type="submit" name="save" value="Save"></c:if>
<h4>MDC</h4>
<table border="1">
<tr><th>Check</th><th>Bank account</th><th>Effective date</th><th>Media</th><th>Expense code</th><th>Batch</th><th>Amount</th><th>Fee</th></tr>
<c:forEach items="${listDataIeDailyMdcHeader}" var="row"><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy" var="ed"/>
<tr><td><input type="checkbox"${row.checkFlag == 1 ? ' checked' : ''} onclick="tick(this, 'updateCheckFlagFromIESummaryMDC', {bankAccountNo: '${row.bankAccountNo}', effectiveDate: '${ed}', mediaTypeCode: '<c:out value="${row.mediaTypeCode}"/>', expenseSysCode: '<c:out value="${row.expenseSysCode}"/>', batchNo: '<c:out value="${row.batchNo}"/>'})"></td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.mediaTypeCode}</td><td>${row.expenseSysCode}</td><td>${row.batchNo}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<button type="submit" name="unapproveChequeMDC" value="MDC">Unapprove MDC</button>
<h4>AS400 expense cheque</h4>
<table border="1">
<tr><th>Check</th><th>Bank account</th><th>Effective date</th><th>I/E</th><th>System</th><th>Title</th><th>Group</th><th>Count</th><th>Amount</th><th>Cash</th></tr>
<c:forEach items="${listVwIeDailyTransAS400ExpCheque}" var="row"><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy" var="ed"/>
<tr><td><input type="checkbox"${row.checkFlag == 1 ? ' checked' : ''} onclick="tick(this, 'updateCheckFlagFromIESummaryByGroup', {dataSource: '${row.dataSource}', bankAccountNo: '${row.bankAccountNo}', effectiveDate: '${ed}', dataId: '${row.dataId}'})"></td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.ieFlag}</td><td>${row.ieSysName}</td><td>${row.titleName}</td><td>${row.groupNo}</td><td>${row.totalCount}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalCashAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<button type="submit" name="unapproveChequeMDC" value="CHEQUE">Unapprove cheque</button>
<h4>AS400 income</h4>
<table border="1">
<tr><th>Check</th><th>Bank account</th><th>Effective date</th><th>I/E</th><th>System</th><th>Title</th><th>Group</th><th>Count</th><th>Amount</th><th>Cash</th></tr>
<c:forEach items="${listVwIeDailyTransAS400Income}" var="row"><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy" var="ed"/>
<tr><td><input type="checkbox"${row.checkFlag == 1 ? ' checked' : ''} onclick="tick(this, 'updateCheckFlagFromIESummaryByGroup', {dataSource: '${row.dataSource}', bankAccountNo: '${row.bankAccountNo}', effectiveDate: '${ed}', dataId: '${row.dataId}'})"></td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.ieFlag}</td><td>${row.ieSysName}</td><td>${row.titleName}</td><td>${row.groupNo}</td><td>${row.totalCount}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalCashAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Receive income</h4>
<table border="1">
<tr><th>Check</th><th>Bank account</th><th>Effective date</th><th>I/E</th><th>System</th><th>Title</th><th>Group</th><th>Count</th><th>Amount</th><th>Cash</th></tr>
<c:forEach items="${listVwIeDailyTransReceiveInc}" var="row"><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy" var="ed"/>
<tr><td><input type="checkbox"${row.checkFlag == 1 ? ' checked' : ''} onclick="tick(this, 'updateCheckFlagFromIESummaryByGroup', {dataSource: '${row.dataSource}', bankAccountNo: '${row.bankAccountNo}', effectiveDate: '${ed}', dataId: '${row.dataId}'})"></td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.ieFlag}</td><td>${row.ieSysName}</td><td>${row.titleName}</td><td>${row.groupNo}</td><td>${row.totalCount}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalCashAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Group income</h4>
<table border="1">
<tr><th>Check</th><th>Bank account</th><th>Effective date</th><th>I/E</th><th>System</th><th>Title</th><th>Group</th><th>Count</th><th>Amount</th><th>Cash</th></tr>
<c:forEach items="${listVwIeDailyTransGroupIncome}" var="row"><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy" var="ed"/>
<tr><td><input type="checkbox"${row.checkFlag == 1 ? ' checked' : ''} onclick="tick(this, 'updateCheckFlagFromIESummaryByGroup', {dataSource: '${row.dataSource}', bankAccountNo: '${row.bankAccountNo}', effectiveDate: '${ed}', dataId: '${row.dataIeDailyTransHeaderId}'})"></td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.ieFlag}</td><td>${row.ieSysName}</td><td>${row.titleName}</td><td>${row.groupNo}</td><td>${row.totalCount}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalCashAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Group expense</h4>
<table border="1">
<tr><th>Check</th><th>Bank account</th><th>Effective date</th><th>I/E</th><th>System</th><th>Title</th><th>Group</th><th>Count</th><th>Amount</th><th>Cash</th></tr>
<c:forEach items="${listVwIeDailyTransGroupExpense}" var="row"><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy" var="ed"/>
<tr><td><input type="checkbox"${row.checkFlag == 1 ? ' checked' : ''} onclick="tick(this, 'updateCheckFlagFromIESummaryByGroup', {dataSource: '${row.dataSource}', bankAccountNo: '${row.bankAccountNo}', effectiveDate: '${ed}', dataId: '${row.dataIeDailyTransHeaderId}'})"></td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.ieFlag}</td><td>${row.ieSysName}</td><td>${row.titleName}</td><td>${row.groupNo}</td><td>${row.totalCount}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalCashAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Detail (flag 0)</h4>
<table border="1">
<tr><th>Bank account</th><th>Name</th><th>Title</th><th>Group</th><th>Field</th><th>Rows</th><th>Total</th><th>Cash</th></tr>
<c:forEach items="${vwDataIeDetailFlag0Beans}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.bankAccountName}</td><td>${row.titleName}</td><td>${row.groupType}</td><td>${row.fieldType}</td><td>${row.rowCount}</td><td><fmt:formatNumber value="${row.sumTotal}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumCashTotal}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Detail (flag 1)</h4>
<table border="1">
<tr><th>Bank account</th><th>Name</th><th>Title</th><th>Group</th><th>Field</th><th>Rows</th><th>Total</th><th>Cash</th></tr>
<c:forEach items="${vwDataIeDetailFlag1Beans}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.bankAccountName}</td><td>${row.titleName}</td><td>${row.groupType}</td><td>${row.fieldType}</td><td>${row.rowCount}</td><td><fmt:formatNumber value="${row.sumTotal}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumCashTotal}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Bank accounts</h4>
<table border="1">
<tr><th>Bank account</th><th>Bank</th><th>Name</th><th>Open balance date</th><th>Open balance</th><th>Cash</th></tr>
<c:forEach items="${vwDataIeDetailBankAccountBeans}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.bankName}</td><td>${row.bankAccountName}</td><td><fmt:formatDate value="${row.openBalanceDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.openBalanceAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.openBalanceCashAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Accounts without money flag</h4>
<table border="1">
<c:forEach items="${bankAccountMoneyFlagEQ0s}" var="row">
<tr><td>${row.bankAccountNO}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach>
</table>
</form:form>
<script>
function tick(box, call, p) {
 var q = [];
 for (var k in p) q.push(k + "=" + encodeURIComponent(p[k]));
 q.push("checkFlag=" + (box.checked ? 1 : 0));
 var x = new XMLHttpRequest();
 x.open("GET", "${pageContext.request.contextPath}/ajax/" + call + ".html?" + q.join("&"));
 x.onload = function () {
  var r = x.status == 200 ? JSON.parse(x.responseText) : {};
  if (r.statusFlag != 1) { box.checked = !box.checked; alert(r.messageDescription || "Not saved"); }
 };
 x.send();
}
</script>
</body></html>
