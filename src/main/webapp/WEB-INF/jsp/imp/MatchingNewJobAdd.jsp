<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Add Bill Payment (Manual)</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/imp/MatchingNewJobAdd.html">
<input type="hidden" name="workflowflag" value="${workflowflag}">
<form:hidden path="transactionCode"/>
<table>
<tr><td>Bank</td><td><form:select path="bankCode" onchange="loadBrokers(this.value)"><form:option value="">-</form:option><form:options items="${bankList}"/></form:select></td><td>Bank Account</td><td><form:select path="bankAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Sale channel account</td><td><form:select path="saleChannelBrokerId"></form:select></td><td>Broker</td><td><form:select path="ownerBrokerId"><form:option value="">-</form:option><form:options items="${brokerList}"/></form:select></td></tr>
<tr><td>Payment Method</td><td><form:select path="paymentMethodCode"><form:option value="">-</form:option><form:options items="${paymentMethodList}"/></form:select></td><td>Merchant</td><td><form:select path="merchantId"><form:option value="">-</form:option><form:options items="${merchantList}"/></form:select></td></tr>
<tr><td>Add New Type</td><td><form:select path="addnewTypeId"><form:option value="">-</form:option><form:options items="${addnewTypeList}"/></form:select></td><td>Payment Date</td><td><form:input path="paymentDate"/></td></tr>
<tr><td>Application No</td><td><form:input path="applicationNo"/></td><td>Insured Name</td><td><form:input path="insuredName"/></td></tr>
<tr><td>Bank Branch No</td><td><form:input path="bankBranchNo"/></td><td>Credit Card No</td><td><form:input path="creditCardNo"/></td></tr>
<tr><td>Amount</td><td><form:input path="amount"/></td><td>Fee</td><td><form:input path="feeAmount"/></td></tr>
<tr><td>VAT</td><td><form:input path="vatAmount"/></td><td>Net Amount</td><td><form:input path="netAmount"/></td></tr>
<tr><td>Remark</td><td colspan="3"><form:input path="additionalInfo" size="60"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<c:if test="${foundWF == 'notfound'}"><input type="submit" name="confirmSave" value="Confirm Save"></c:if>
</form:form>
<script>
// fills the sale channel accounts of the chosen bank; when the page opens, the form's account
// (its sale channel account, else the one a Save posted, else its bank account no.) is selected
function loadBrokers(bank, cur, acc) {
  var sel = document.getElementById("saleChannelBrokerId"), found = false;
  sel.options.length = 0;
  if (!bank) return;
  fetch("${pageContext.request.contextPath}/ajax/searchAccountByBankCodexx.html?brokerId=${sessionScope.USER_SESSION.brokerId}&brokerType=&bankCode=" + encodeURIComponent(bank))
    .then(function(r) { return r.json(); }).then(function(list) { list.forEach(function(b) {
      var o = new Option(b.bankAccountNo + (b.mstSaleChannelBean ? " " + b.mstSaleChannelBean.channelName : ""), b.saleChannelBrokerId);
      sel.add(o);
      if (!found && (cur ? Number(b.saleChannelBrokerId) === Number(cur) : b.bankAccountNo === acc)) o.selected = found = true;
    }); });
}
loadBrokers(document.getElementById("bankCode").value, "<c:out value="${empty DataTransformForm.saleChannelBrokerId ? param.saleChannelBrokerId : DataTransformForm.saleChannelBrokerId}"/>", "<c:out value="${DataTransformForm.bankAccountNo}"/>");
</script>
</body></html>
