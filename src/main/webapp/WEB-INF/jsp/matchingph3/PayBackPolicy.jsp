<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Pay Back (Policy)</h3>
<form:form modelAttribute="VwTypeoAppForm" method="post" action="${pageContext.request.contextPath}/matchingph3/PayBackPolicy.html">
Bank Account <form:select path="bankAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select> Payment Method <form:select path="paymentMethodCode"><form:option value="">-</form:option><form:options items="${paymentMethodList}"/></form:select>
Payment Date From <form:input path="paymentDateFrom"/> To <form:input path="paymentDateTo"/> Policy No <form:input path="policyNo"/>
<form:radiobutton path="option1" value="0" label="All"/> <form:radiobutton path="option1" value="1" label="1"/> <form:radiobutton path="option1" value="2" label="2"/>
<input type="submit" name="search" value="Search">
</form:form>
<c:if test="${not empty requestScope.resultList}">
<table border="1"><tr><th>Policy No</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Net</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><a href="${pageContext.request.contextPath}/matchingph3/PayBackPolicyDetail.html?id=${row.policyNo}">${row.policyNo}</a></td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.typeoNetAmount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach></table>
${linkPage} Total: ${totalRow}
</c:if>
</body></html>
