<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>DataIeExpControlImport</h3>
<%-- DataIeExpControlImportController.java --%>
<form:form modelAttribute="ImportDataForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataIeExpControlImport.html" enctype="multipart/form-data">
<%-- form ImportDataForm --%>
<table>
<tr><td>File (Excel)</td><td><input type="file" name="fileUpload"/></td></tr>
<%-- ref bankList : Map<String, String> --%>
</table>
<input type="submit" name="upload" value="Upload">
<input type="submit" name="cancelSave" value="CancelSave">
<input type="submit" name="confirmSave" value="ConfirmSave">
File: ${fileName} Rows: ${dataSize} ${statusd}
<table border="1">
<tr><th>Bank account</th><th>Cheque</th><th>Payment date</th><th>Receive name</th><th>Amount</th><th>Costing</th><th>Department</th><th>Voucher</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.chequeNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.receiveName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.costingName}</td><td>${row.departmentName}</td><td>${row.voucherNo}</td></tr>
</c:forEach>
</table>
${linkPage}
</form:form>
<%-- model: DataTransformForm, beginDate, endDate, fileName, dataSize, username --%>
</body></html>
