<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>DataTypeoCreditImport</h3>
<%-- DataTypeoCreditImportController.java --%>
<form:form modelAttribute="ImportDataForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataTypeoCreditImport.html" enctype="multipart/form-data">
<%-- form ImportDataForm --%>
<table>
<tr><td>paymentMethodCode</td><td><form:select path="paymentMethodCode"><form:option value="" label="-"/><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>bankCode</td><td><form:select path="bankCode"><form:option value="" label="-"/><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>fileName</td><td><form:input path="fileName"/></td></tr>
<tr><td>bankIdNAccountNo</td><td><form:select path="bankIdNAccountNo"><form:option value="" label="-"/><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>expenseNo</td><td><form:input path="expenseNo"/></td></tr>
<%-- ref bankList : Map<String, String> --%>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref paymentMethodList : Map<String, String> --%>
<%-- ref merchantIdList : Map<String, String> --%>
<%-- ref BankAccountHLits : Map<String,String> --%>
<tr><td>page</td><td><input name="page" value="${param.page}"/></td></tr>
<tr><td>File</td><td><input type="file" name="multipartFile"/></td></tr>
<tr><td>File</td><td><input type="file" name="multipartFile"/></td></tr>
</table>
<input type="submit" name="upload" value="Upload">
<input type="submit" name="cancelSave" value="CancelSave">
<input type="submit" name="confirmSave" value="ConfirmSave">
<%-- list billPaymentList of None --%>
<table border="1">
<tr></tr>
<c:forEach items="${billPaymentList}" var="row">
<tr></tr>
</c:forEach>
</table>
<%-- list resultList of DataTypeoCreditDetailBean --%>
<table border="1">
<tr><th>useFlag</th><th>dataTypeoCreditDetailId</th><th>dataTypeoCreditHeaderId</th><th>transactionId</th><th>transactionType</th><th>statusCode</th><th>feeAmount</th><th>paybackAmount</th><th>paybackDate</th><th>stDate</th></tr>
<c:forEach items="${resultList}" var="row">
<tr><td>${row.useFlag}</td><td>${row.dataTypeoCreditDetailId}</td><td>${row.dataTypeoCreditHeaderId}</td><td>${row.transactionId}</td><td>${row.transactionType}</td><td>${row.statusCode}</td><td><fmt:formatNumber value="${row.feeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.paybackAmount}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${row.paybackDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.stDate}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
<%-- model: page, DataTransformForm, fileName, username, beginDate, endDate, dataSize, fileName, dataSize, username --%>
</body></html>
