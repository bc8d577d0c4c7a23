<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MPOS Payments</h3>
<form:form modelAttribute="DataPaymentMPOSForm" method="post" action="${pageContext.request.contextPath}/financeph3/SearchDataPaymentMPOS.html">
Account <form:select path="bankAccountNo"><form:option value="">--</form:option><form:options items="${bankAccountList}"/></form:select>
Method <form:select path="paymentMethodCode"><form:option value="">--</form:option><form:options items="${paymentMethodList}"/></form:select>
Import status <form:input path="statusImpCode" size="12"/><br>
Transfer date <form:input path="paymentDate"/>
Amount <form:input path="amount" size="8"/> to <form:input path="amountEnd" size="8"/>
Agency <form:input path="agencyCode" size="8"/> Application <form:input path="applicationNo" size="10"/> Insured <form:input path="insuredName"/> Branch <form:input path="bankBranchNo" size="5"/>
<input type="submit" name="search" value="Search">
<p><a href="${pageContext.request.contextPath}/financeph3/SearchDataPaymentMPOSImport.html">Import</a></p>
<c:if test="${not empty summaryList}">
<table border="1"><tr><th>Account</th><th>Transfer date</th><th>Count</th><th>Amount</th></tr>
<c:forEach items="${summaryList}" var="s"><tr><td><c:out value="${s.bankAccountNo}"/></td><td><fmt:formatDate value="${s.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${s.countData}</td><td><fmt:formatNumber value="${s.sumData}" pattern="#,##0.00"/></td></tr></c:forEach>
</table>
</c:if>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1"><tr><th></th><th>Account</th><th>Transfer date</th><th>Method</th><th>Agency</th><th>Application</th><th>Policy</th><th>Insured</th><th>Amount</th><th>Import status</th></tr>
<c:forEach items="${requestScope.resultList}" var="r">
<tr><td><input type="checkbox" name="checkDel" value="${r.dataPaymentMPOSId}"></td><td><c:out value="${r.bankAccountNo}"/></td><td><fmt:formatDate value="${r.paymentDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.paymentMethodCode}"/></td><td><c:out value="${r.agencyCode}"/></td><td><c:out value="${r.applicationNo}"/></td>
<td><c:out value="${r.policyNo}"/></td><td><c:out value="${r.insuredName}"/></td><td><fmt:formatNumber value="${r.amount}" pattern="#,##0.00"/></td><td><c:out value="${r.statusImpCode}"/></td></tr>
</c:forEach></table>
${linkPage}
<input type="hidden" name="p" value="${currentPage}"><input type="submit" name="del" value="Delete">
</c:if>
</form:form>
</body></html>
