<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Import Bank Statement</h3>
<form:form modelAttribute="ImportDataForm" method="post" action="${pageContext.request.contextPath}/imp/ImportStatement.html" enctype="multipart/form-data">
<form:hidden path="dataGroupId"/>
<table>
<tr><td>Bank</td><td><form:select path="bankCode" onchange="loadBrokers(this.value)"><form:option value="">-</form:option><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Bank Account No</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>Sale channel account</td><td><form:select path="saleChannelBrokerId"><form:option value="${ImportDataForm.saleChannelBrokerId}">${ImportDataForm.saleChannelBrokerId}</form:option></form:select></td></tr>
<tr><td>Payment Method</td><td><form:input path="paymentMethodCode"/></td></tr>
<tr><td>Statement Date</td><td><form:input path="paymentDate"/> (dd/MM/yyyy)</td></tr>
<tr><td>File</td><td><input type="file" name="fileUpload"></td></tr>
</table>
<input type="submit" name="save" value="Import">
<c:if test="${saveAppend}"><input type="submit" name="saveAppend" value="Save Append"> <input type="submit" name="cancelSave" value="Cancel"></c:if>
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
<p>${statusd} File: ${fileName} Rows: ${dataSize} ${reconcileRemark}</p>
<c:if test="${not empty summaryList}">
<table border="1"><tr><th>Bank</th><th>Account No</th><th>Date</th><th>Debit count</th><th>Debit</th><th>Credit count</th><th>Credit</th><th>Balance</th></tr>
<c:forEach var="s" items="${summaryList}">
<tr><td>${s.bankCode}</td><td>${s.accountNo}</td><td><fmt:formatDate value="${s.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${s.countDebitAmount}</td><td><fmt:formatNumber value="${s.sumDebitAmount}" pattern="#,##0.00"/></td><td>${s.countCreditAmount}</td><td><fmt:formatNumber value="${s.sumCreditAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.balance}" pattern="#,##0.00"/></td></tr>
</c:forEach></table>
</c:if>
<c:if test="${not empty dataList}">
<table border="1"><tr><th>Bank</th><th>Account No</th><th>Effective Date</th><th>Transaction Code</th><th>Branch</th><th>Debit</th><th>Credit</th><th>Balance</th></tr>
<c:forEach var="row" items="${dataList}">
<tr><td>${row.bankCode}</td><td>${row.accountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.transactionCode}</td><td>${row.serviceBranchNo}</td><td><fmt:formatNumber value="${row.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.creditAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.balance}" pattern="#,##0.00"/></td></tr>
</c:forEach></table>
</c:if>
</body></html>
