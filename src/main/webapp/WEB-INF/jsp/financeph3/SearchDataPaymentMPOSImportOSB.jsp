<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MPOS Import (service bus)</h3>
<form:form modelAttribute="DataPaymentMPOSForm" method="post" action="${pageContext.request.contextPath}/financeph3/SearchDataPaymentMPOSImportOSB.html">
Import date from <form:input path="dateImportFrom"/> to <form:input path="dateImportTo"/>
Transfer date <form:input path="paymentDate"/> Account <form:input path="bankAccountNo"/>
<input type="submit" name="impAS400" value="Import">
<c:if test="${flagButton == '1'}">
<p>Data for ${dateFrom} - ${dateTo} exists. Import again?
<input type="submit" name="confirmSave" value="Continue"> <input type="submit" name="cancelSave" value="Cancel"></p>
</c:if>
</form:form>
<c:if test="${not empty summaryList}">
<table border="1"><tr><th>Account</th><th>Transfer date</th><th>Count</th><th>Amount</th></tr>
<c:forEach items="${summaryList}" var="s"><tr><td><c:out value="${s.bankAccountNo}"/></td><td><fmt:formatDate value="${s.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${s.countData}</td><td><fmt:formatNumber value="${s.sumData}" pattern="#,##0.00"/></td></tr></c:forEach>
</table>
</c:if>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1"><tr><th>Account</th><th>Transfer date</th><th>Method</th><th>Policy</th><th>Insured</th><th>Amount</th><th>Import status</th></tr>
<c:forEach items="${requestScope.resultList}" var="r">
<tr><td><c:out value="${r.bankAccountNo}"/></td><td><fmt:formatDate value="${r.paymentDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.paymentMethodCode}"/></td>
<td><c:out value="${r.policyNo}"/></td><td><c:out value="${r.insuredName}"/></td><td><fmt:formatNumber value="${r.amount}" pattern="#,##0.00"/></td><td><c:out value="${r.statusImpCode}"/></td></tr>
</c:forEach></table>
${linkPage}
</c:if>
</body></html>
