<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Download Send</h3>
<form:form modelAttribute="DataPaymentDlForm" method="post" action="${pageContext.request.contextPath}/impph3/DataDownloadSend.html">
Bank Account <form:select path="bankAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select> Created From <form:input path="createdDateFrom"/> To <form:input path="createdDateTo"/> Status <form:input path="statusCode"/>
<input type="submit" name="search" value="Search">
<c:if test="${not empty summaryList}"><table border="1"><tr><th>Account No</th><th>Payment Method</th><th>Amount</th><th>Items</th></tr>
<c:forEach var="s" items="${summaryList}"><tr><td>${s.bankAccountNo}</td><td>${s.paymentMethodCode}</td><td><fmt:formatNumber value="${s.amount}" pattern="#,##0.00"/></td><td>${s.itemCount}</td></tr></c:forEach></table></c:if>
<c:if test="${not empty requestScope.resultList}">
<table border="1"><tr><th></th><th>Id</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Bank</th><th>Account No</th><th>Status</th><th>Data Group</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><input type="checkbox" name="dataPaymentDlId" value="${row.dataPaymentDlId}"></td><td>${row.dataPaymentDlId}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.statusCode}</td><td><a href="${pageContext.request.contextPath}/impph3/DataDownloadSendDetail.html?dataGroupId=${row.dataGroupId}">${row.dataGroupId}</a></td></tr>
</c:forEach></table>
${linkPage} Total: ${totalRow}
</c:if>
<input type="submit" name="sendAS400" value="Send AS400"> <input type="submit" name="sendAS400All" value="Send All">
</form:form>
</body></html>
