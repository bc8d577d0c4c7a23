<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>ImportDataPaymentExt</h3>
<%-- ImportDataPaymentExtController.java --%>
<form:form modelAttribute="ImportDataForm" method="post" action="${pageContext.request.contextPath}/financeph3/ImportDataPaymentExt.html" enctype="multipart/form-data">
<%-- form ImportDataForm --%>
<table>
<tr><td>pathBackupFile</td><td><form:input path="pathBackupFile"/></td></tr>
<tr><td>fileNameDl</td><td><form:input path="fileNameDl"/></td></tr>
<tr><td>pathFile</td><td><form:input path="pathFile"/></td></tr>
<tr><td>specialType</td><td><form:input path="specialType"/></td></tr>
<tr><td>multiMonthly</td><td><form:input path="multiMonthly"/></td></tr>
<tr><td>subsaleChannelId</td><td><form:input path="subsaleChannelId"/></td></tr>
<tr><td>merchantId</td><td><form:input path="merchantId"/></td></tr>
<tr><td>paymentMethodCode</td><td><form:input path="paymentMethodCode"/></td></tr>
<tr><td>brokerId</td><td><form:input path="brokerId"/></td></tr>
<tr><td>saleChannelId</td><td><form:input path="saleChannelId"/></td></tr>
<tr><td>dataGroupId</td><td><form:input path="dataGroupId"/></td></tr>
<tr><td>channelType</td><td><form:input path="channelType"/></td></tr>
<tr><td>paymentDate</td><td><form:input path="paymentDate"/></td></tr>  <%-- date --%>
<tr><td>bankCode</td><td><form:select path="bankCode"><form:option value="" label="-"/><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>fileFormatId</td><td><form:input path="fileFormatId"/></td></tr>
<tr><td>checklistDateFrom</td><td><form:input path="checklistDateFrom"/></td></tr>  <%-- date --%>
<tr><td>checklistDateTo</td><td><form:input path="checklistDateTo"/></td></tr>  <%-- date --%>
<tr><td>paymentDateFrom</td><td><form:input path="paymentDateFrom"/></td></tr>  <%-- date --%>
<tr><td>paymentDateTo</td><td><form:input path="paymentDateTo"/></td></tr>  <%-- date --%>
<tr><td>paymentDateBegin</td><td><form:input path="paymentDateBegin"/></td></tr>  <%-- date --%>
<tr><td>paymentDateEnd</td><td><form:input path="paymentDateEnd"/></td></tr>  <%-- date --%>
<tr><td>typeImport</td><td><form:input path="typeImport"/></td></tr>
<%-- ref bankList : Map<String, String> --%>
</table>
<input type="submit" name="save" value="Save">
<input type="submit" name="saveAppend" value="SaveAppend">
<input type="submit" name="cancelSave" value="CancelSave">
<%-- list billPaymentList of None --%>
<table border="1">
<tr></tr>
<c:forEach items="${billPaymentList}" var="row">
<tr></tr>
</c:forEach>
</table>
<%-- list billPaymentList of DataPaymentExtBean --%>
<table border="1">
<tr><th>payinAddFlag</th><th>dataSource</th><th>dataPaymentExtId</th><th>dataGroupId</th><th>bpLoadDate</th><th>dataExtractId</th><th>stateId</th><th>statusCode</th><th>statusImpCode</th><th>matchingTaskCode</th></tr>
<c:forEach items="${billPaymentList}" var="row">
<tr><td>${row.payinAddFlag}</td><td>${row.dataSource}</td><td>${row.dataPaymentExtId}</td><td>${row.dataGroupId}</td><td><fmt:formatDate value="${row.bpLoadDate}" pattern="dd/MM/yyyy"/></td><td>${row.dataExtractId}</td><td>${row.stateId}</td><td>${row.statusCode}</td><td>${row.statusImpCode}</td><td>${row.matchingTaskCode}</td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
<%-- model: DataTransformForm, flagShow, saveAppend, dataSize, username, saveAppend, listVwBillpaymentDailySummary, bankAccountNo, beginDate, endDate, fileName, dataSize --%>
</body></html>
