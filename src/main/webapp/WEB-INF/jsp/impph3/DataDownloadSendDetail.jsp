<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Download Send Detail</h3>
<form:form modelAttribute="DataLoadFileLogBean" method="post" action="${pageContext.request.contextPath}/impph3/DataDownloadSendDetail.html">
<form:hidden path="dataGroupId"/>
File: ${DataLoadFileLogBean.fileName} Account: ${DataLoadFileLogBean.bankAccountNo}
<c:if test="${not empty summaryList}"><table border="1"><tr><th>Bank</th><th>Account No</th><th>Payment Date</th><th>Count</th><th>Debit</th><th>Credit</th></tr>
<c:forEach var="s" items="${summaryList}"><tr><td>${s.bankCode}</td><td>${s.bankAccountNo}</td><td><fmt:formatDate value="${s.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${s.countAll}</td><td><fmt:formatNumber value="${s.sumDebit}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.sumCredit}" pattern="#,##0.00"/></td></tr></c:forEach></table></c:if>
<table border="1"><tr><th></th><th>Id</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Bank</th><th>Account No</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><input type="checkbox" name="dataPaymentDlId" value="${row.dataPaymentDlId}"></td><td>${row.dataPaymentDlId}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.statusCode}</td></tr>
</c:forEach></table>
${linkPage} Total: ${totalRow}
<input type="submit" name="sendAS400" value="Send AS400">
</form:form>
</body></html>
