<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type-O credit import</h3>
<form:form modelAttribute="ImportDataForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataTypeoCreditImport.html" enctype="multipart/form-data">
<input type="hidden" name="page" value="${page}"/>
<table>
<tr><td>Payment method</td><td><form:select path="paymentMethodCode"><form:option value="" label="-"/><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Bank account</td><td><form:select path="bankIdNAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Expense no</td><td><form:input path="expenseNo"/></td></tr>
<tr><td>File (Excel .xls)</td><td><input type="file" name="fileUpload"/></td></tr>
</table>
<input type="submit" name="upload" value="Upload">
<input type="submit" name="confirmSave" value="Confirm">
<input type="submit" name="cancelSave" value="Cancel">
<p>${statusd} ${fileName} Rows: ${dataSize}</p>
<table border="1">
<tr><th>Card no</th><th>Payment date</th><th>Period</th><th>Payment method</th><th>Amount</th><th>Merchant</th><th>Insured</th><th>Type-O credit</th><th>Remark</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.creditCardNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.periodName}</td><td>${row.paymentMethodCode}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.merchantId}</td><td>${row.insuredName}</td><td>${row.typeoCreditCode}</td><td>${row.typeoCreditRemark}</td></tr>
</c:forEach>
</table>
</form:form>
</body></html>
