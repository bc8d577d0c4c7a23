<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDataAS400ExpenseMDCImportExcel</h3>
<%-- IEDataAS400ExpenseMDCImportExcelController.java --%>
<form:form modelAttribute="DataAs400ExpenseMdcForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400ExpenseMDCImportExcel.html" enctype="multipart/form-data">
<%-- form DataAs400ExpenseMdcForm --%>
<table>
<tr><td>effectiveDateFrom</td><td><form:input path="effectiveDateFrom"/></td></tr>  <%-- date --%>
<tr><td>effectiveDateTo</td><td><form:input path="effectiveDateTo"/></td></tr>  <%-- date --%>
<tr><td>chequeDateFrom</td><td><form:input path="chequeDateFrom"/></td></tr>  <%-- date --%>
<tr><td>chequeDateTo</td><td><form:input path="chequeDateTo"/></td></tr>  <%-- date --%>
<tr><td>totalAmountFrom</td><td><form:input path="totalAmountFrom"/></td></tr>
<tr><td>totalAmountTo</td><td><form:input path="totalAmountTo"/></td></tr>
<tr><td>flagMDCR</td><td><form:input path="flagMDCR"/></td></tr>
<tr><td>dateToChequeDate</td><td><form:input path="dateToChequeDate"/></td></tr>
<tr><td>fileName</td><td><form:input path="fileName"/></td></tr>
<tr><td>dateToEffectiveDate</td><td><form:input path="dateToEffectiveDate"/></td></tr>
<tr><td>bankAccountNo</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>mediaTypeCode</td><td><form:input path="mediaTypeCode"/></td></tr>
<tr><td>batchNo</td><td><form:input path="batchNo"/></td></tr>
<tr><td>expenseSysCode</td><td><form:input path="expenseSysCode"/></td></tr>
<tr><td>mdcErrorCode</td><td><form:input path="mdcErrorCode"/></td></tr>
<tr><td>policyNo</td><td><form:input path="policyNo"/></td></tr>
<tr><td>mdcName</td><td><form:input path="mdcName"/></td></tr>
<tr><td>mdcAcc</td><td><form:input path="mdcAcc"/></td></tr>
<tr><td>mdcTypeCode</td><td><form:input path="mdcTypeCode"/></td></tr>
<tr><td>datagroupId</td><td><form:input path="datagroupId"/></td></tr>
<%-- ref brokerId : BigDecimal --%>
<%-- ref pageSize : int --%>
<tr><td>File</td><td><input type="file" name="multipartFile"/></td></tr>
<tr><td>File</td><td><input type="file" name="multipartFile"/></td></tr>
</table>
<input type="submit" name="upload" value="Upload">
<input type="submit" name="confirmSave" value="ConfirmSave">
<input type="submit" name="cancelSave" value="CancelSave">
<%-- list resultList of DataAs400ExpenseMdcBean --%>
<table border="1">
<tr><th>dataAs400ExpenseMdcId</th><th>bankAccountNo</th><th>bankBranchNo</th><th>mediaTypeCode</th><th>chequeDate</th><th>effectiveDate</th><th>totalAmount</th><th>totalFeeAmount</th><th>totalTaxAmount</th><th>itemCount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.dataAs400ExpenseMdcId}</td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td>${row.mediaTypeCode}</td><td><fmt:formatDate value="${row.chequeDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalTaxAmount}" pattern="#,##0.00"/></td><td>${row.itemCount}</td></tr>
</c:forEach>
</table>
<%-- list resultListSummary of DataAs400ExpenseMdcBean --%>
<table border="1">
<tr><th>dataAs400ExpenseMdcId</th><th>bankAccountNo</th><th>bankBranchNo</th><th>mediaTypeCode</th><th>chequeDate</th><th>effectiveDate</th><th>totalAmount</th><th>totalFeeAmount</th><th>totalTaxAmount</th><th>itemCount</th></tr>
<c:forEach items="${resultListSummary}" var="row">
<tr><td>${row.dataAs400ExpenseMdcId}</td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td>${row.mediaTypeCode}</td><td><fmt:formatDate value="${row.chequeDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalTaxAmount}" pattern="#,##0.00"/></td><td>${row.itemCount}</td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
