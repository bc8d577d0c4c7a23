<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IE data AS400 income import excel</h3>
<form:form modelAttribute="DataAs400IncomeForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400IncomeImportExcel.html" enctype="multipart/form-data">
<table>
<tr><td>Effective date from (dd/MM/yyyy)</td><td><form:input path="effectiveDateFrom"/></td></tr>
<tr><td>Effective date to (dd/MM/yyyy)</td><td><form:input path="effectiveDateTo"/></td></tr>
<tr><td>Bank account no</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>Head bank account no</td><td><form:input path="headBankAccountNo"/></td></tr>
<tr><td>Income sys code</td><td><form:input path="incomeSysCode"/></td></tr>
<tr><td>File (Excel)</td><td><input type="file" name="fileUpload"/></td></tr>
</table>
<input type="submit" name="upload" value="Upload">
<c:if test="${flagSave == '1'}"><p>${messageWarning}</p><input type="submit" name="confirmSave" value="Confirm"> <input type="submit" name="cancelSave" value="Cancel"></c:if>
<table border="1">
<tr><th>Head account</th><th>Bank account</th><th>Branch</th><th>Account type</th><th>Effective date</th><th>Income code</th><th>Items</th><th>Amount</th><th>Fee</th><th>Tax</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.headBankAccountNo}</td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td>${row.accountType}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.incomeSysCode}</td><td>${row.itemCount}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalTaxAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<table border="1">
<tr><th>Head account</th><th>Account type</th><th>Items</th><th>Amount</th><th>Fee</th><th>Tax</th></tr>
<c:forEach items="${resultListGroupByHead}" var="row">
<tr><td>${row.headBankAccountNo}</td><td>${row.accountType}</td><td>${row.itemCount}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalTaxAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
</form:form>
</body></html>
