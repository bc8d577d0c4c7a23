<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Import KK Car Shield</h3>
<form:form modelAttribute="ImportDataForm" method="post" action="${pageContext.request.contextPath}/imp/ImportKKCarShield.html" enctype="multipart/form-data">
<form:hidden path="dataGroupId"/>
<form:hidden path="fileName"/>
<table>
<tr><td>Bank</td><td><form:select path="bankCode" onchange="loadBrokers(this.value)"><form:option value="">-</form:option><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Bank Account No</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>Sale channel account</td><td><form:select path="saleChannelBrokerId"><form:option value="${ImportDataForm.saleChannelBrokerId}">${ImportDataForm.saleChannelBrokerId}</form:option></form:select></td></tr>
<tr><td>Merchant Id</td><td><form:input path="merchantId"/></td></tr>
<tr><td>Special Type</td><td><form:input path="specialType"/></td></tr>
<tr><td>Withholding Tax</td><td><form:input path="withHoldingTax"/></td></tr>
<tr><td>Payment Date</td><td><form:input path="paymentDate"/> (dd/MM/yyyy)</td></tr>
<tr><td>File</td><td><input type="file" name="fileUpload"></td></tr>
</table>
<input type="submit" name="importFile" value="Import">
<c:if test="${flagButton == 'show'}"><input type="submit" name="confirmSave" value="Confirm"> <input type="submit" name="cancelSave" value="Cancel"></c:if>
</form:form>
<script>
// fills the sale channel accounts of the chosen bank
function loadBrokers(bank) {
  var sel = document.getElementById("saleChannelBrokerId");
  sel.options.length = 0;
  fetch("${pageContext.request.contextPath}/ajax/searchAccountByBankCodexx.html?brokerId=${sessionScope.USER_SESSION.brokerId}&brokerType=&bankCode=" + encodeURIComponent(bank))
    .then(function(r) { return r.json(); }).then(function(list) { list.forEach(function(b) {
      sel.add(new Option(b.bankAccountNo + (b.mstSaleChannelBean ? " " + b.mstSaleChannelBean.channelName : ""), b.saleChannelBrokerId));
    }); });
}
</script>
<p>${statusd} File: ${fileName} Rows: ${dataSize}</p>
<c:if test="${not empty dataSpecialProjectList}">
<table border="1"><tr><th>Account No</th><th>Payment Date</th><th>Special Type</th><th>Amount</th><th>Comm/OV</th><th>Total</th></tr>
<c:forEach var="s" items="${dataSpecialProjectList}">
<tr><td>${s.bankAccountNo}</td><td><fmt:formatDate value="${s.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${s.specialType}</td><td><fmt:formatNumber value="${s.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.commOvAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach></table>
</c:if>
<c:if test="${not empty listVwBillpaymentDailySummary}">
<table border="1"><tr><th>Bank</th><th>Account No</th><th>Payment Date</th><th>Count</th><th>Debit</th><th>Credit</th></tr>
<c:forEach var="s" items="${listVwBillpaymentDailySummary}">
<tr><td>${s.bankCode}</td><td>${s.bankAccountNo}</td><td><fmt:formatDate value="${s.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${s.countAll}</td><td><fmt:formatNumber value="${s.sumDebit}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.sumCredit}" pattern="#,##0.00"/></td></tr>
</c:forEach></table>
</c:if>
<c:if test="${not empty billPaymentList}">
<table border="1"><tr><th>Transaction</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Bank</th><th>Account No</th><th>Status</th></tr>
<c:forEach var="row" items="${billPaymentList}">
<tr><td>${row.transactionId}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.statusCode}</td></tr>
</c:forEach></table>
${linkPage}
</c:if>
</body></html>
