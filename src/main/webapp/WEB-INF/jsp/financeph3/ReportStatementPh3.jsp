<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Statement Report</h3>
<c:if test="${not empty resultSummaryList}">
<table border="1"><tr><th>Account</th><th>Dr count</th><th>Debit</th><th>Cr count</th><th>Credit</th></tr>
<c:forEach items="${resultSummaryList}" var="s"><tr><td><c:out value="${s.accountNo}"/></td><td>${s.count_dr}</td><td><fmt:formatNumber value="${s.sum_debit_amount}" pattern="#,##0.00"/></td><td>${s.count_cr}</td><td><fmt:formatNumber value="${s.sum_credit_amount}" pattern="#,##0.00"/></td></tr></c:forEach>
</table>
</c:if>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1"><tr><th>Account</th><th>Date</th><th>Branch</th><th>Code</th><th>Name</th><th>Debit</th><th>Credit</th><th>Reconcile</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="r">
<tr><td><c:out value="${r.accountNo}"/></td><td><fmt:formatDate value="${r.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.serviceBranchNo}"/></td><td><c:out value="${r.transactionCode}"/></td><td><c:out value="${r.transactionName}"/></td>
<td><fmt:formatNumber value="${r.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.creditAmount}" pattern="#,##0.00"/></td><td><c:out value="${r.reconcileStatusCode}"/> <c:out value="${r.reconcileDesc}"/></td>
<td><a href="${pageContext.request.contextPath}/financeph3/ReportStatementPh3.html?del=1&id=${r.dataStatementId}" onclick="return confirm('Delete?')">Delete</a></td></tr>
</c:forEach></table>
${linkPage}
</c:if>
</body></html>
