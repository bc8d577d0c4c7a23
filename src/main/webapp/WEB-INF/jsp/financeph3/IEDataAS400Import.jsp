<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IE data AS400 import</h3>
<form:form modelAttribute="DataAs400IncomeForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400Import.html">
<table>
<tr><td>Date import (dd/MM/yyyy)</td><td><form:input path="dateImport"/></td></tr>
</table>
<input type="submit" name="impAS400" value="Import from AS400">
<c:if test="${flagButton == '1'}"><p>Data of ${dateFrom} is already imported.</p><input type="submit" name="confirmSave" value="Import again"> <input type="submit" name="cancelSave" value="Cancel"></c:if>
<table border="1">
<tr><th>Head account</th><th>Bank account</th><th>Branch</th><th>Account type</th><th>Effective date</th><th>Income code</th><th>Items</th><th>Amount</th><th>Fee</th><th>Tax</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.headBankAccountNo}</td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td><td>${row.accountType}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.incomeSysCode}</td><td>${row.itemCount}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalTaxAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<table border="1">
<tr><th>Head account</th><th>Account type</th><th>Items</th><th>Amount</th><th>Fee</th><th>Tax</th></tr>
<c:forEach items="${resultListGroupByHead}" var="row">
<tr><td>${row.headBankAccountNo}</td><td>${row.accountType}</td><td>${row.itemCount}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalTaxAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th>Effective date</th><th>Business type</th><th>Amount</th></tr>
<c:forEach items="${resultListIncomeType}" var="row">
<tr><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.businessType}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
</form:form>
</body></html>
