<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Import Bank Statement (Excel)</h3>
<form:form modelAttribute="DataStatementForm" method="post" action="${pageContext.request.contextPath}/imp/ImpDataStatementXls.html" enctype="multipart/form-data">
File <input type="file" name="fileUpload">
<input type="submit" name="upload" value="Upload"> <input type="submit" name="reset" value="Reset"> <input type="submit" name="save" value="Save">
</form:form>
<c:if test="${not empty requestScope.resultList}">
<table border="1">
<tr><th>Bank</th><th>Account No</th><th>Effective Date</th><th>Transaction Code</th><th>Branch</th><th>Debit</th><th>Credit</th><th>Balance</th><th>Cheque No</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td>${row.bankCode}</td><td>${row.accountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.transactionCode}</td><td>${row.serviceBranchNo}</td>
<td><fmt:formatNumber value="${row.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.creditAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.balance}" pattern="#,##0.00"/></td><td>${row.chequeNo}</td></tr>
</c:forEach>
</table>
</c:if>
</body></html>
