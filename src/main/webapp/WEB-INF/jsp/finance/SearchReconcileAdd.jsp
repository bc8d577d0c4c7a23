<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Add payment from statement</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/finance/SearchReconcileAdd.html">
<form:hidden path="bankAccountNo"/><form:hidden path="paymentDate"/><form:hidden path="flagPage"/>
<table>
<tr><td>Bank</td><td><form:select path="bankCode"><form:options items="${bankList}"/></form:select> Account ${requestAccount}</td></tr>
<tr><td>Sale channel broker id</td><td><form:input path="saleChannelBrokerId"/></td></tr>
<tr><td>Payment method</td><td><form:select path="paymentMethodCode"><form:option value="">--</form:option><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Merchant ID</td><td><form:select path="merchantId"><form:option value="">--</form:option><form:options items="${merchantList}"/></form:select></td></tr>
<tr><td>Add reason</td><td><form:select path="addnewTypeId"><form:options items="${addnewTypeList}"/></form:select></td></tr>
</table>
<table border="1">
<tr><th>Payment date</th><th>Branch</th><th>Code</th><th>Amount</th><th>Cheque no</th><th>Agency</th><th>Application no</th><th>Insured name</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="text" name="paydate" size="10" value="<fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/>"></td>
<td><input type="text" name="branchno" size="6" value="${row.bankBranchNo}"></td><td><input type="text" name="transactionCode" size="6" value="${row.transactionCode}"></td>
<td><input type="text" name="amount" size="12" value="${row.amount}"></td><td><input type="text" name="chequeNo" size="10" value="${row.chequeNo}"></td>
<td><input type="text" name="agency" size="10"></td><td><input type="text" name="appno" size="12"></td><td><input type="text" name="inname"></td></tr>
</c:forEach>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
