<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h3>ส่งงานการเงิน (คืนเงินกรมธรรม์)</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/checklistph3/SendFinanceMatchPayBackPolicy.html">
Bank <form:select path="bankCode" id="bankCode" onchange="loadAccounts()"><form:option value="" label=""/><form:options items="${bankList}"/></form:select>
Account <select name="saleChannelBrokerId" id="saleChannelBrokerId" data-value="${DataTransformForm.saleChannelBrokerId}"><option value=""></option></select><br>
Checklist date <form:input path="checklistDateFrom"/> - <form:input path="checklistDateTo"/> (dd/MM/yyyy)
Time <form:input path="timeBegin" size="5"/> - <form:input path="timeEnd" size="5"/> (HH:mm)<br>
Application no. <form:input path="applicationNo"/> Insured name <form:input path="insuredName"/><br>
Task <form:select path="option1"><form:option value="0" label="Payback (CHK_PAYBACK)"/><form:option value="1" label="Payback over 30 days (CHK_PAYBACK_30)"/></form:select>
<input type="submit" name="search" value="Search">
<table border="1">
<tr><th></th><th>Transaction ID</th><th>Application no.</th><th>Insured name</th><th>Branch</th><th>Payment date</th><th>Amount</th><th>Checklist date</th><th>Policy no.</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="transaction" value="${row.transactionId}"></td><td><a href="${ctx}/log/BPTransectionLog.html?id=${row.transactionId}">${row.transactionId}</a></td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td>${row.bankBranchNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${row.checklistDate}" pattern="dd/MM/yyyy HH:mm"/></td><td>${row.policyNo}</td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
<c:if test="${not empty totalRow}">Total ${totalRow} Amount <fmt:formatNumber value="${totalMoney}" pattern="#,##0.00"/></c:if><br>
วันที่เข้างาน <form:input path="matchedDate"/> (dd/MM/yyyy)
<input type="submit" name="send" value="Send">
</form:form>
<script>
function loadAccounts() {
  var acc = document.getElementById('saleChannelBrokerId'), cur = acc.getAttribute('data-value');
  var bank = document.getElementById('bankCode').value;
  acc.innerHTML = '<option value=""></option>';
  if (!bank) return;
  fetch('${ctx}/ajax/searchAccountByBankCodexx.html?brokerId=${sessionScope.USER_SESSION.brokerId}&brokerType=${sessionScope.USER_SESSION.brokerBean.brokerType}&bankCode=' + encodeURIComponent(bank), {credentials: 'same-origin'})
    .then(function (r) { return r.json(); })
    .then(function (list) {
      list.forEach(function (b) {
        var o = document.createElement('option');
        o.value = b.saleChannelBrokerId;
        o.text = b.bankAccountNo + (b.mstSaleChannelBean ? ' - ' + b.mstSaleChannelBean.channelName : '');
        o.selected = String(b.saleChannelBrokerId) === cur;
        acc.add(o);
      });
    });
}
loadAccounts();
</script>
</body></html>
