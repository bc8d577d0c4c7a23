<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Reconcile pay-in</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/finance/ReconcilePayin.html">
<table>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="">-- All --</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> to <form:input path="paymentDateTo" size="10"/> (dd/MM/yyyy)</td></tr>
<tr><td>Load date from</td><td><form:input path="loadDateFrom" size="10"/> to <form:input path="loadDateTo" size="10"/></td></tr>
<tr><td>File name</td><td><form:input path="fileName"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:if test="${not empty summaryList}">
<table border="1">
<tr><th>Bank</th><th>Account no</th><th>Payment date</th><th>Count</th><th>Debit count</th><th>Credit count</th><th>Debit</th><th>Credit</th></tr>
<c:forEach items="${summaryList}" var="row">
<tr><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.countAll}</td><td>${row.countDebit}</td><td>${row.countCredit}</td>
<td><fmt:formatNumber value="${row.sumDebit}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumCredit}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
</c:if>
<c:if test="${not empty requestScope.resultList}">
<table border="1">
<tr><th>Cancel</th><th>Checked</th><th>Type</th><th>File</th><th>Payment date</th><th>Bank</th><th>Account no</th><th>Branch</th><th>Cheque no</th><th>Amount</th><th>Status</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="transaction" value="${row.transactionId}"></td><td><input type="checkbox" name="transactionChk" value="${row.transactionId}"></td>
<td>${row.dataType}</td><td>${row.fileName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td>${row.chequeNo}</td>
<td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td>
<td><c:if test="${not empty row.dataGroupId}"><a href="${ctx}/finance/ReconcilePayinDetail.html?dataGroupId=${row.dataGroupId}">Detail</a>
<button type="submit" name="dataGroupId" value="${row.dataGroupId}">Delete file</button></c:if></td></tr>
</c:forEach>
</table>
<table>
<tr><td>Cancel type</td><td><form:select path="cancelTypeId"><form:options items="${cancelTypeList}"/></form:select></td></tr>
<tr><td>Cancel date</td><td><form:input path="cancelDate" size="10"/></td></tr>
<tr><td>Remark</td><td><form:input path="cancelRemark"/></td></tr>
</table>
<input type="submit" name="cancelPayin" value="Cancel selected">
<input type="submit" name="update" value="Mark checked">
</c:if>
</form:form>
</body></html>
