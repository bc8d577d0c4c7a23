<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Import external payment file</h3>
<form:form modelAttribute="ImportDataForm" method="post" action="${pageContext.request.contextPath}/financeph3/ImportDataPaymentExt.html" enctype="multipart/form-data">
<form:hidden path="dataGroupId"/>
<table>
<tr><td>Bank</td><td><form:select path="bankCode"><form:option value="" label="-"/><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Bank account</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>Payment method</td><td><form:input path="paymentMethodCode"/></td></tr>
<tr><td>Payment date (dd/MM/yyyy)</td><td><form:input path="paymentDate"/></td></tr>
<tr><td>File</td><td><input type="file" name="fileUpload"/></td></tr>
</table>
<input type="submit" name="save" value="Upload">
<c:if test="${saveAppend}"><input type="submit" name="saveAppend" value="Append to the day's data"> <input type="submit" name="cancelSave" value="Cancel"></c:if>
<p>${statusd} ${fileName} Rows: ${dataSize}</p>
<table border="1">
<tr><th>Bank</th><th>Bank account</th><th>Payment date</th><th>Count</th><th>Debit count</th><th>Credit count</th><th>Debit</th><th>Credit</th></tr>
<c:forEach items="${listVwBillpaymentDailySummary}" var="row">
<tr><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.countAll}</td><td>${row.countDebit}</td><td>${row.countCredit}</td><td><fmt:formatNumber value="${row.sumDebit}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumCredit}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th>Bank account</th><th>Payment date</th><th>Cheque</th><th>Amount</th><th>Office</th><th>Voucher</th></tr>
<c:forEach items="${billPaymentList}" var="row">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.chequeNo}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.transOfficeCode}</td><td>${row.voucherNo}</td></tr>
</c:forEach>
</table>
${linkPage}
</form:form>
</body></html>
