<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDataAS400IncomeImportExcel</h3>
<%-- IEDataAS400IncomeImportExcelController.java --%>
<form:form modelAttribute="DataAs400IncomeForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400IncomeImportExcel.html" enctype="multipart/form-data">
<%-- form DataAs400IncomeForm --%>
<table>
<tr><td>effectiveDateFrom</td><td><form:input path="effectiveDateFrom"/></td></tr>  <%-- date --%>
<tr><td>effectiveDateTo</td><td><form:input path="effectiveDateTo"/></td></tr>  <%-- date --%>
<tr><td>totalAmountFrom</td><td><form:input path="totalAmountFrom"/></td></tr>
<tr><td>totalAmountTo</td><td><form:input path="totalAmountTo"/></td></tr>
<tr><td>fileName</td><td><form:input path="fileName"/></td></tr>
<tr><td>bankAccountNo</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>headBankAccountNo</td><td><form:input path="headBankAccountNo"/></td></tr>
<tr><td>accountType</td><td><form:input path="accountType"/></td></tr>
<tr><td>incomeSysCode</td><td><form:input path="incomeSysCode"/></td></tr>
<tr><td>datagroupId</td><td><form:input path="datagroupId"/></td></tr>
<%-- ref brokerId : BigDecimal --%>
<%-- ref pageSize : int --%>
<tr><td>File</td><td><input type="file" name="multipartFile"/></td></tr>
<tr><td>File</td><td><input type="file" name="multipartFile"/></td></tr>
</table>
<input type="submit" name="upload" value="Upload">
<input type="submit" name="confirmSave" value="ConfirmSave">
<input type="submit" name="cancelSave" value="CancelSave">
<%-- list resultList of DataAs400IncomeBean --%>
<table border="1">
<tr><th>dataAs400IncomeId</th><th>bankAccountNo</th><th>bankBranchNo</th><th>headBankAccountNo</th><th>accountType</th><th>effectiveDate</th><th>incomeSysCode</th><th>totalAmount</th><th>totalFeeAmount</th><th>totalTaxAmount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.dataAs400IncomeId}</td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td>${row.headBankAccountNo}</td><td>${row.accountType}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.incomeSysCode}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalTaxAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<%-- list resultListGroupByHead of VwDataAs400IncomeBean --%>
<table border="1">
<tr><th>headBankAccountNo</th><th>accountType</th><th>businessTypeCode</th><th>dataAs400IncomeId</th><th>bankAccountNo</th><th>bankBranchNo</th><th>effectiveDate</th><th>totalAmount</th><th>totalFeeAmount</th><th>totalTaxAmount</th></tr>
<c:forEach items="${resultListGroupByHead}" var="row">
<tr><td>${row.headBankAccountNo}</td><td>${row.accountType}</td><td>${row.businessTypeCode}</td><td>${row.dataAs400IncomeId}</td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalTaxAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
