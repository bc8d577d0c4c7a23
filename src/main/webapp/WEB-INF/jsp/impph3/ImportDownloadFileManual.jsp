<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Import Download File (Manual)</h3>
<form:form modelAttribute="ImportDataForm" method="post" action="${pageContext.request.contextPath}/impph3/ImportDownloadFileManual.html" enctype="multipart/form-data">
<form:hidden path="dataGroupId"/>
<table>
<tr><td>Bank</td><td><form:select path="bankCode"><form:option value="">-</form:option><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Bank Account No</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>Payment Method</td><td><form:input path="paymentMethodCode"/></td></tr>
<tr><td>Payment Date</td><td><form:input path="paymentDate"/></td></tr>
<tr><td>File</td><td><input type="file" name="fileUpload"></td></tr>
</table>
<input type="submit" name="save" value="Import">
<c:if test="${saveAppend}"><input type="submit" name="saveAppend" value="Save Append"> <input type="submit" name="cancelSave" value="Cancel"></c:if>
<p>${statusd} File: ${fileName} Rows: ${dataSize}</p>
<c:if test="${not empty listVwBillpaymentDailySummary}">
<table border="1"><tr><th>Bank</th><th>Account No</th><th>Payment Date</th><th>Count</th><th>Debit</th><th>Credit</th></tr>
<c:forEach var="s" items="${listVwBillpaymentDailySummary}">
<tr><td>${s.bankCode}</td><td>${s.bankAccountNo}</td><td><fmt:formatDate value="${s.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${s.countAll}</td><td><fmt:formatNumber value="${s.sumDebit}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.sumCredit}" pattern="#,##0.00"/></td></tr>
</c:forEach></table>
</c:if>
<c:if test="${not empty billPaymentList}">
<table border="1"><tr><th></th><th>Id</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Account No</th><th>Status</th></tr>
<c:forEach var="row" items="${billPaymentList}">
<tr><td><input type="checkbox" name="transaction" value="${row.dataPaymentDlId}"></td><td>${row.dataPaymentDlId}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.bankAccountNo}</td><td>${row.statusCode}</td></tr>
</c:forEach></table>${linkPage}
<input type="submit" name="sendAS400" value="Send AS400"></c:if>
</form:form>
</body></html>
