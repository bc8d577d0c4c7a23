<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Reconcile</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="SearchReconcile" method="post" action="${ctx}/finance/SearchReconcile.html">
<table>
<tr><td>Bank account</td><td><form:select path="bankIdNAccountNo"><form:option value="">-- All --</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Date from</td><td><form:input path="effectiveDateFrom" size="10"/> to <form:input path="effectiveDateTo" size="10"/> (dd/MM/yyyy)</td></tr>
<tr><td>Status</td><td><form:input path="statusCode" size="4"/></td></tr>
<tr><td></td><td><form:checkbox path="option1" value="updateReconcile" label="Update reconcile data first"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
</form:form>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th>Bank</th><th>Account no</th><th>Date</th><th>BP count</th><th>BP credit</th><th>BP debit</th><th>St count</th><th>St credit</th><th>St debit</th><th>Status</th><th>Checked</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.bankCode}</td><td><a href="${ctx}/finance/SearchReconcileDetail.html?bankCode=${row.bankCode}&accountNo=${row.accountNo}&effectiveDates=<fmt:formatDate value="${row.effectiveDate}" pattern="yyyy-MM-dd"/>">${row.accountNo}</a></td>
<td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.countBp}</td>
<td><fmt:formatNumber value="${row.sumBpCredit}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumBpDebit}" pattern="#,##0.00"/></td><td>${row.countSt}</td>
<td><fmt:formatNumber value="${row.sumStCredit}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.sumStDebit}" pattern="#,##0.00"/></td><td>${row.statusCode}</td><td>${row.reconcileManualFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</body></html>
