<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type-O credit detail</h3>
<form:form modelAttribute="VwDataTypeOCreditForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataTypeoCreditDetailUser.html">
<form:hidden path="dataTypeOCreditHeaderId"/>
<table>
<tr><td>Header</td><td>${VwDataTypeOCreditForm.dataTypeOCreditHeaderId}</td></tr>
<tr><td>Bank account</td><td>${VwDataTypeOCreditForm.bankAccountNo}</td></tr>
<tr><td>Payment method</td><td>${VwDataTypeOCreditForm.paymentMethodCode}</td></tr>
<tr><td>Lines</td><td>${VwDataTypeOCreditForm.totalLine}</td></tr>
<tr><td>Total</td><td><fmt:formatNumber value="${VwDataTypeOCreditForm.totalAmount}" pattern="#,##0.00"/></td></tr>
</table>
<table border="1">
<tr><th>Transaction</th><th>Application</th><th>Insured</th><th>Payment date</th><th>Amount</th><th>Payback</th><th>Type-O credit</th><th>Remark</th><th>Payback date (dd/MM/yyyy)</th><th></th></tr>
<c:forEach items="${detailList}" var="row">
<c:set var="tid" value="${empty row.transactionId ? 'null' : row.transactionId}"/>
<tr><td>${row.transactionId}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.paybackAmount}" pattern="#,##0.00"/></td>
<td><select name="typeoCredit${tid}"><option value=""></option><c:forEach items="${VwDataTypeOCreditForm.listOfTypeoCreditTypeCode}" var="t"><option value="${t.typeoCreditCode}" ${t.typeoCreditCode == row.typeoCreditCode ? 'selected' : ''}>${t.typeoCreditName}</option></c:forEach></select></td>
<td><input name="typeoCreditRemark${tid}" value="${row.typeOCreditRemark}"/></td>
<td><input name="paybackDate${row.dataTypeOCreditDetailId}" value="<fmt:formatDate value="${row.stDate}" pattern="dd/MM/yyyy"/>"/></td>
<td><a href="DataTypeoCreditDetailUser.html?idDel=${row.dataTypeOCreditDetailId}">Delete</a></td></tr>
</c:forEach>
</table>
<input type="submit" name="approve" value="Approve">
<input type="submit" name="unapprove" value="Unapprove">
</form:form>
</body></html>
