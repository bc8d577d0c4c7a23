<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Data IE exp control import</h3>
<form:form modelAttribute="ImportDataForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataIeExpControlImport.html" enctype="multipart/form-data">
<table>
<tr><td>File (Excel)</td><td><input type="file" name="fileUpload"/></td></tr>
</table>
<input type="submit" name="upload" value="Upload">
<input type="submit" name="cancelSave" value="Cancel">
<input type="submit" name="confirmSave" value="Confirm">
File: ${fileName} Rows: ${dataSize} ${statusd}
<table border="1">
<tr><th>Bank account</th><th>Cheque</th><th>Payment date</th><th>Receive name</th><th>Amount</th><th>Costing</th><th>Department</th><th>Voucher</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.chequeNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.receiveName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.costingName}</td><td>${row.departmentName}</td><td>${row.voucherNo}</td></tr>
</c:forEach>
</table>
${linkPage}
</form:form>
</body></html>
