<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type-O credit entry</h3>
<form:form modelAttribute="VwDataPaymentDlForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataTypeoCreditEditUser.html">
<table>
<tr><td>Bank account</td><td><form:select path="bankIdNAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Payment method</td><td><form:select path="paymentMethodCode"><form:option value="" label="-"/><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Merchant</td><td><form:select path="merchantId"><form:option value="" label="-"/><form:options items="${merchantIdList}"/></form:select></td></tr>
<tr><td>Payment date from (dd/MM/yyyy)</td><td><form:input path="paymentDateBegin"/></td></tr>
<tr><td>Payment date to</td><td><form:input path="paymentDateEnd"/></td></tr>
<tr><td>Agency</td><td><form:input path="agencyCode"/></td></tr>
<tr><td>Application no</td><td><form:input path="applicationNo"/></td></tr>
<tr><td>Insured name</td><td><form:input path="insuredName"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<table border="1">
<tr><th></th><th>Transaction</th><th>Bank account</th><th>Application</th><th>Insured</th><th>Payment date</th><th>Amount</th><th>Type-O credit</th><th>Remark</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="transaction" value="${row.transactionId}"/></td><td>${row.transactionId}</td><td>${row.bankAccountNo}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td>
<td><select name="typeoCredit${row.transactionId}"><c:forEach items="${VwDataPaymentDlForm.listOfTypeoCreditTypeCode}" var="t"><option value="${t.typeoCreditCode}">${t.typeoCreditName}</option></c:forEach></select></td>
<td><input name="typeoCreditRemark${row.transactionId}"/></td></tr>
</c:forEach>
</table>
Total: ${totalRow}
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
