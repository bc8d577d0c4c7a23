<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Split payment from Excel</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<table border="1">
<tr><th>ID</th><th>Payment date</th><th>Account no</th><th>Branch</th><th>Application no</th><th>Insured name</th><th>Amount</th><th>Remaining</th><th>Status</th></tr>
<c:forEach items="${dataPaymentList}" var="row">
<tr><td>${row.transactionId}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td>
<td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountRemain}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
<p>Amount left to split: <fmt:formatNumber value="${amount}" pattern="#,##0.00"/></p>
<form:form modelAttribute="DataTransformForm" method="post" enctype="multipart/form-data" action="${ctx}/adjustment/ExSplitBillPaymentApproveDetail.html">
<form:hidden path="transactionId"/><input type="hidden" name="id" value="${DataTransformForm.transactionId}">
<form:hidden path="bankCode"/><form:hidden path="bankAccountNo"/><form:hidden path="saleChannelId"/><form:hidden path="paymentMethodCode"/>
<p>Excel file (.xls: no, agency, application no, branch, -, policy amount, amount, payment date dd/MM/yyyy, insured name)
<input type="file" name="fileUpload"> <input type="submit" name="upload" value="Read file"></p>
<c:if test="${not empty requestScope.resultList}">
<table border="1">
<tr><th>Payment date</th><th>Account no</th><th>Branch</th><th>Application no</th><th>Agency</th><th>Insured name</th><th>Amount</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td>${row.applicationNo}</td><td>${row.agencyCode}</td><td>${row.insuredName}</td>
<td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
<input type="submit" name="save" value="Save"> <input type="submit" name="reset" value="Clear">
</c:if>
</form:form>
<a href="${ctx}/adjustment/ExSplitBillPayment.html?p=1">Back</a>
</body></html>
