<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IE data AS400 expense MDC import excel</h3>
<form:form modelAttribute="DataAs400ExpenseMdcForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400ExpenseMDCImportExcel.html" enctype="multipart/form-data">
<table>
<tr><td>Effective date from (dd/MM/yyyy)</td><td><form:input path="effectiveDateFrom"/></td></tr>
<tr><td>Effective date to (dd/MM/yyyy)</td><td><form:input path="effectiveDateTo"/></td></tr>
<tr><td>Cheque date from (dd/MM/yyyy)</td><td><form:input path="chequeDateFrom"/></td></tr>
<tr><td>Cheque date to (dd/MM/yyyy)</td><td><form:input path="chequeDateTo"/></td></tr>
<tr><td>Bank account no</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>Batch no</td><td><form:input path="batchNo"/></td></tr>
<tr><td>Expense sys code</td><td><form:input path="expenseSysCode"/></td></tr>
<tr><td>File (Excel)</td><td><input type="file" name="fileUpload"/></td></tr>
</table>
<input type="submit" name="upload" value="Upload">
<c:if test="${flagSave == '1'}"><p>${messageWarning}</p><input type="submit" name="confirmSave" value="Confirm"> <input type="submit" name="cancelSave" value="Cancel"></c:if>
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
