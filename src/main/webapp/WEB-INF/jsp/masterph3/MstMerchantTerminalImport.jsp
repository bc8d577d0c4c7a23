<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Merchant Terminal Import</h3>
<form:form modelAttribute="ImportDataForm" method="post" enctype="multipart/form-data" action="${pageContext.request.contextPath}/masterph3/MstMerchantTerminalImport.html">
<table>
<tr><td>File (.xls)</td><td><input type="file" name="fileUpload"></td></tr>
</table>
<input type="submit" name="upload" value="Upload">
<c:if test="${flagButton == 'show'}">
<input type="submit" name="confirmSave" value="Confirm">
<input type="submit" name="cancelSave" value="Cancel">
</c:if>
<p>${statusd}</p>
<c:if test="${flagShow == 'show'}">
<table>
<tr><td>File</td><td>${fileName}</td></tr>
<tr><td>Begin</td><td>${beginDate}</td></tr>
<tr><td>End</td><td>${endDate}</td></tr>
<tr><td>Rows</td><td>${dataSize}</td></tr>
</table>
<table border="1">
<tr><th>Branch No</th><th>Branch Name</th><th>Merchant ID</th><th>Terminal ID</th><th>Account</th><th>Payment Method</th><th>Branch Type</th><th>Payment Channel</th><th>Job Type</th><th>Group Account</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.mtlBranchNo}</td><td>${row.mtlBranchName}</td><td>${row.merchantId}</td><td>${row.terminalId}</td><td>${row.bankAccountNo}</td><td>${row.paymentMethod}</td><td>${row.branchType}</td><td>${row.paymentChannel}</td><td>${row.jobType}</td><td>${row.groupAccount}</td></tr>
</c:forEach>
</table>
</c:if>
<a href="${pageContext.request.contextPath}/masterph3/MstMerchantTerminal.html">Merchant Terminal</a>
</form:form>
</body></html>
