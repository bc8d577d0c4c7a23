<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Import Download Payments (Excel)</h3>
<form:form modelAttribute="DataPaymentDlForm" method="post" enctype="multipart/form-data" action="${pageContext.request.contextPath}/financeph3/SearchDataPaymentDownloadImportExcel.html">
File (.xls) <input type="file" name="fileUpload"> <input type="submit" name="upload" value="Upload">
</form:form>
<c:if test="${flagSave == '1'}">
<p><c:out value="${messageWarning}"/></p>
<form method="post" action="${pageContext.request.contextPath}/financeph3/SearchDataPaymentDownloadImportExcel.html">
<input type="submit" name="confirmSave" value="Continue"> <input type="submit" name="cancelSave" value="Cancel">
</form>
</c:if>
<c:if test="${not empty summaryList}">
<table border="1"><tr><th>Account</th><th>Matched date</th><th>Count</th><th>Amount</th></tr>
<c:forEach items="${summaryList}" var="s"><tr><td><c:out value="${s.bankAccountNo}"/></td><td><fmt:formatDate value="${s.matchedDate}" pattern="dd/MM/yyyy"/></td><td>${s.countData}</td><td><fmt:formatNumber value="${s.sumData}" pattern="#,##0.00"/></td></tr></c:forEach>
</table>
</c:if>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1"><tr><th>Account</th><th>Branch</th><th>Transfer date</th><th>Method</th><th>Task</th><th>Policy</th><th>Amount</th><th>Matched date</th></tr>
<c:forEach items="${requestScope.resultList}" var="r">
<tr><td><c:out value="${r.bankAccountNo}"/></td><td><c:out value="${r.bankBranchNo}"/></td><td><fmt:formatDate value="${r.paymentDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.paymentMethodCode}"/></td><td><c:out value="${r.matchingTaskCode}"/></td>
<td><c:out value="${r.policyNo}"/></td><td><fmt:formatNumber value="${r.amount}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${r.matchedDate}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach></table>
${linkPage}
</c:if>
</body></html>
