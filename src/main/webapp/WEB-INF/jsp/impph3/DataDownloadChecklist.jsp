<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Download Checklist</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/impph3/DataDownloadChecklist.html">
Bank Account <form:select path="bankAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select> Payment Method <form:select path="paymentMethodCode"><form:option value="">-</form:option><form:options items="${paymentMethodList}"/></form:select> Payment Date From <form:input path="paymentDateFrom"/> To <form:input path="paymentDateTo"/>
<input type="submit" name="search" value="Search">
</form:form>
<c:if test="${not empty requestScope.resultList}">
<table border="1"><tr><th>Account No</th><th>Payment Date</th><th>Sent</th><th>Sent Amount</th><th>Received</th><th>Received Amount</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.countDl}</td><td><fmt:formatNumber value="${row.sumDl}" pattern="#,##0.00"/></td><td>${row.countDlTmp}</td><td><fmt:formatNumber value="${row.sumDlTmp}" pattern="#,##0.00"/></td></tr>
</c:forEach></table></c:if>
</body></html>
