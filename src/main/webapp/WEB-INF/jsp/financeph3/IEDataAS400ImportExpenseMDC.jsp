<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IE data AS400 import expense MDC</h3>
<form:form modelAttribute="DataAs400ExpenseMdcForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400ImportExpenseMDC.html">
<table>
<tr><td>Date import from (dd/MM/yyyy)</td><td><form:input path="dateImportFrom"/></td></tr>
</table>
<input type="submit" name="impAS400" value="Import from AS400">
<c:if test="${flagButton == '1'}"><p>Data of ${dateFrom} is already imported.</p><input type="submit" name="confirmSave" value="Import again"> <input type="submit" name="cancelSave" value="Cancel"></c:if>
<table border="1">
<tr><th>Bank account</th><th>Cheque date</th><th>Media</th><th>Expense code</th><th>Batch</th><th>Items</th><th>Amount</th><th>Fee</th></tr>
<c:forEach items="${resultListSummary}" var="row">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.chequeDate}" pattern="dd/MM/yyyy"/></td><td>${row.mediaTypeCode}</td><td>${row.expenseSysCode}</td><td>${row.batchNo}</td><td>${row.itemCount}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th>Bank account</th><th>Media</th><th>Cheque date</th><th>Effective date</th><th>Expense code</th><th>Batch</th><th>Policy</th><th>Name</th><th>Amount</th><th>Fee</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.mediaTypeCode}</td><td><fmt:formatDate value="${row.chequeDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.expenseSysCode}</td><td>${row.batchNo}</td><td>${row.policyNo}</td><td>${row.mdcName}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
