<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type O (30 days) list</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/matching/TypeO30Edit.html">
Bank Account <form:select path="bankIdNAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select> ${bankNameF}
Task <form:select path="matchingTaskCodeForm"><form:option value="">-</form:option><form:options items="${matchingTaskCodeList}"/></form:select> Payment Date from <form:input path="paymentDateBegin"/> to <form:input path="paymentDateEnd"/>
<input type="submit" name="search" value="Search">
<c:if test="${not empty resultListForm1}">
<table border="1"><tr><th></th><th>Transaction</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Status</th></tr>
<c:forEach var="row" items="${resultListForm1}">
<tr><td><input type="checkbox" name="transaction" value="${row.transactionId}"></td><td>${row.transactionId}</td><td>${row.applicationNo}</td><td><c:out value="${row.insuredName}"/></td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach></table>
${linkPage} Total: ${totalRow}<br>
</c:if>
<input type="submit" name="add" value="Add">
<h4>Selected</h4>
<table border="1"><tr><th>Transaction</th><th>Application No</th><th>Insured Name</th><th>Amount</th><th></th></tr>
<c:forEach var="row" items="${resultListForm2}">
<tr><td>${row.transactionId}</td><td>${row.applicationNo}</td><td><input type="text" name="insuredName${row.transactionId}" value="<c:out value="${row.insuredName}"/>"></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><a href="${pageContext.request.contextPath}/matching/TypeO30Edit.html?id=${row.transactionId}">Remove</a></td></tr>
</c:forEach></table>
<form:hidden path="bankCode"/><form:hidden path="bankAccountNo"/>
<input type="submit" name="save" value="Save"> <input type="submit" name="gomain" value="Back">
</form:form>
</body></html>
