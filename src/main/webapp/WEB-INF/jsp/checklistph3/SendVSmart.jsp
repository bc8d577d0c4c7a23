<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h3>ส่งงาน V-Smart</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/checklistph3/SendVSmart.html">
Account <form:select path="bankAccountNo"><form:option value="" label=""/><form:options items="${bankAccountList}"/></form:select><br>
Payment date <form:input path="paymentDateFrom"/> - <form:input path="paymentDateTo"/> (dd/MM/yyyy)<br>
Amount <form:input path="amountBegin"/> - <form:input path="amountEnd"/><br>
Application no. <form:input path="applicationNo"/> Agency code <form:input path="agencyCode"/> Insured name <form:input path="insuredName"/><br>
<form:radiobutton path="option1" value="0"/>All <form:radiobutton path="option1" value="1"/>Not sent <form:radiobutton path="option1" value="2"/>Sent<br>
<input type="submit" name="search" value="Search">
<table border="1">
<tr><th>Send</th><th>Cancel</th><th>Transaction ID</th><th>Application no.</th><th>Insured name</th><th>Agency</th><th>Payment date</th><th>Amount</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="chkId" value="${row.transactionId}"></td><td><input type="checkbox" name="chkIdCancel" value="${row.transactionId}"></td><td><a href="${ctx}/log/BPTransectionLog.html?id=${row.transactionId}">${row.transactionId}</a></td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td>${row.agencyCode}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
<c:if test="${flagReport == '1'}"><a href="${reportPath}">Excel</a><br></c:if>
<input type="submit" name="excel" value="Send and export Excel">
<input type="submit" name="cancel" value="ถอยงาน">
</form:form>
<c:if test="${not empty errorList}">
<table border="1">
<tr><th>Transaction ID</th><th>Application no.</th><th>Amount</th><th>Status</th></tr>
<c:forEach items="${errorList}" var="row">
<tr><td>${row.transactionId}</td><td>${row.applicationNo}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
</c:if>
</body></html>
