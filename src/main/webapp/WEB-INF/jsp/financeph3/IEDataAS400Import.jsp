<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDataAS400Import</h3>
<%-- IEDataAS400ImportController.java --%>
<form:form modelAttribute="DataAs400IncomeForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400Import.html">
<%-- form DataAs400IncomeForm --%>
<table>
<tr><td>dateImport</td><td><form:input path="dateImport"/></td></tr>  <%-- date --%>
<%-- ref pageSize : int --%>
</table>
<input type="submit" name="impAS400" value="ImpAS400">
<c:if test="${flagButton == '1'}"><p>Data of ${dateFrom} is already imported.</p><input type="submit" name="confirmSave" value="Import again"> <input type="submit" name="cancelSave" value="Cancel"></c:if>
<%-- list resultList of VwDataAs400IncomeBean --%>
<table border="1">
<tr><th>headBankAccountNo</th><th>accountType</th><th>businessTypeCode</th><th>dataAs400IncomeId</th><th>bankAccountNo</th><th>bankBranchNo</th><th>effectiveDate</th><th>totalAmount</th><th>totalFeeAmount</th><th>totalTaxAmount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.headBankAccountNo}</td><td>${row.accountType}</td><td>${row.businessTypeCode}</td><td>${row.dataAs400IncomeId}</td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalTaxAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<%-- list resultListGroupByHead of VwDataAs400IncomeBean --%>
<table border="1">
<tr><th>headBankAccountNo</th><th>accountType</th><th>businessTypeCode</th><th>dataAs400IncomeId</th><th>bankAccountNo</th><th>bankBranchNo</th><th>effectiveDate</th><th>totalAmount</th><th>totalFeeAmount</th><th>totalTaxAmount</th></tr>
<c:forEach items="${resultListGroupByHead}" var="row">
<tr><td>${row.headBankAccountNo}</td><td>${row.accountType}</td><td>${row.businessTypeCode}</td><td>${row.dataAs400IncomeId}</td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalTaxAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<%-- list resultListIncomeType of DataAs400IncomeTypeBean --%>
<table border="1">
<tr><th>dataAs400IncomeTypeId</th><th>effectiveDate</th><th>businessType</th><th>amount</th><th>dataGroupId</th></tr>
<c:forEach items="${resultListIncomeType}" var="row">
<tr><td>${row.dataAs400IncomeTypeId}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.businessType}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.dataGroupId}</td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
<%-- model: flagButton, dateFrom --%>
</body></html>
