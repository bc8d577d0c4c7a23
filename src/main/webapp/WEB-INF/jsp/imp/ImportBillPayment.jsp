<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Import Bill Payment</h3>
<form:form modelAttribute="ImportDataForm" method="post" action="${pageContext.request.contextPath}/imp/ImportBillPayment.html" enctype="multipart/form-data">
<form:hidden path="dataGroupId"/><form:hidden path="fileName"/>
<table>
<tr><td>Bank</td><td><form:select path="bankCode" onchange="loadPayments(this.value)"><form:option value="">-</form:option><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Account / payment method</td><td><form:select path="salechannelPaymentId"><form:option value="${ImportDataForm.salechannelPaymentId}">${ImportDataForm.salechannelPaymentId}</form:option></form:select></td></tr>
<tr><td>Payment Date</td><td><form:input path="paymentDate"/> (dd/MM/yyyy)</td></tr>
<tr><td>File</td><td><input type="file" name="fileUpload"></td></tr>
</table>
<input type="submit" name="save" value="Import">
<c:if test="${saveAppend}"><input type="submit" name="saveAppend" value="Save Append"> <input type="submit" name="cancelSave" value="Cancel"></c:if>
</form:form>
<script>
// fills the sale channel payment list of the chosen bank (account, payment method, file format)
function loadPayments(bank) {
  var ctx = "${pageContext.request.contextPath}", sel = document.getElementById("salechannelPaymentId");
  sel.options.length = 0;
  fetch(ctx + "/ajax/searchAccountByBankCodexx.html?brokerId=${sessionScope.USER_SESSION.brokerId}&brokerType=&bankCode=" + encodeURIComponent(bank))
    .then(function(r) { return r.json(); }).then(function(brokers) { brokers.forEach(function(b) {
      fetch(ctx + "/rest/MasterService/getSaleChannelPaymentIdListBySaleChannelBrokerId.html?saleChannelBrokerId=" + b.saleChannelBrokerId)
        .then(function(r) { return r.json(); }).then(function(list) { list.forEach(function(p) {
          sel.add(new Option(p.bankAccountNo + " " + p.paymentMethodName + " (" + p.formatName + ")", p.saleChannelPaymentId));
        }); });
    }); });
}
</script>
<p>${statusd} File: ${fileName} Rows: ${dataSize} Begin: ${beginDate} End: ${endDate}</p>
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
