<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Compare Download / Statement</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/impph3/DataCompareDownloadStatement.html">
Bank Account <form:select path="bankAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select>
Payment Date <form:input path="paymentDate"/> From <form:input path="paymentDateFrom"/> To <form:input path="paymentDateTo"/> Entry Date <form:input path="entryDate"/>
<input type="submit" name="search" value="Search">
<c:if test="${not empty summaryListDownload}"><table border="1"><tr><th>Account No</th><th>Count</th><th>Debit</th><th>Credit</th></tr>
<c:forEach var="s" items="${summaryListDownload}"><tr><td>${s.bankAccountNo}</td><td>${s.countAll}</td><td><fmt:formatNumber value="${s.sumDebit}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.sumCredit}" pattern="#,##0.00"/></td></tr></c:forEach></table></c:if>
<c:if test="${not empty summaryListStatement}"><table border="1"><tr><th>Account No</th><th>Date</th><th>Debit</th><th>Credit</th><th>Balance</th></tr>
<c:forEach var="s" items="${summaryListStatement}"><tr><td>${s.accountNo}</td><td><fmt:formatDate value="${s.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${s.sumDebitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.sumCreditAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.balance}" pattern="#,##0.00"/></td></tr></c:forEach></table></c:if>
<c:if test="${not empty requestScope.resultList}">Rows: ${dataSize} TRB: ${resultListTRBSize}
<table border="1"><tr><th></th><th>Type</th><th>Account No</th><th>Payment Date</th><th>Branch</th><th>Teller</th><th>Amount</th><th>Application No</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><input type="checkbox" name="dataId" value="${row.dataId}"></td><td>${row.dataType}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.bankBranchNo}</td><td>${row.tellerNo}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.applicationNo}</td><td>${row.statusCode}</td></tr>
</c:forEach></table></c:if>
<input type="submit" name="sendAS400" value="Send AS400"> <input type="submit" name="cancelCheck" value="Cancel Check"> <input type="submit" name="restoreStatus" value="Restore Status">
</form:form>
</body></html>
