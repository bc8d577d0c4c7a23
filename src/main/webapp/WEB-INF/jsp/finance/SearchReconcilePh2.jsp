<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Reconcile</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:forEach items="${eventLogList}" var="ev"><p>Event: ${ev.eventType} <fmt:formatDate value="${ev.eventDate}" pattern="dd/MM/yyyy HH:mm"/></p></c:forEach>
<form:form modelAttribute="SearchReconcilePh2" method="post" action="${ctx}/finance/SearchReconcilePh2.html">
<table>
<tr><td>Bank account</td><td><form:select path="bankIdNAccountNo"><form:option value="">-- All --</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Date from</td><td><form:input path="effectiveDateFrom" size="10"/> to <form:input path="effectiveDateTo" size="10"/> (dd/MM/yyyy)</td></tr>
<tr><td></td><td><form:checkbox path="option1" value="updateReconcile" label="Update reconcile data first"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:if test="${not empty resultListSummary}">
<fmt:formatDate var="dFrom" value="${SearchReconcilePh2.effectiveDateFrom}" pattern="dd/MM/yyyy"/><fmt:formatDate var="dTo" value="${SearchReconcilePh2.effectiveDateTo}" pattern="dd/MM/yyyy"/>
<c:set var="oneDay" value="${not empty dFrom and (empty dTo or dFrom eq dTo)}"/>
<fmt:formatDate var="dFromIso" value="${SearchReconcilePh2.effectiveDateFrom}" pattern="yyyy-MM-dd"/>
<table border="1">
<tr><th>Bank</th><th>Account no</th><th>Date</th><th>BP credit</th><th>BP debit</th><th>St credit</th><th>St debit</th><th>Status</th><th></th></tr>
<c:forEach items="${resultListSummary}" var="row">
<tr><td>${row.bankCode}</td><td><c:choose><c:when test="${oneDay}"><a href="${ctx}/finance/SearchReconcileDetailPh2.html?bankCode=${row.bankCode}&accountNo=${row.accountNo}&effectiveDates=${dFromIso}">${row.accountNo}</a></c:when><c:otherwise>${row.accountNo}</c:otherwise></c:choose></td><td>${dFrom}<c:if test="${not oneDay}"> - ${dTo}</c:if></td>
<td>${row.countBpCredit} / <fmt:formatNumber value="${row.sumBpCredit}" pattern="#,##0.00"/></td><td>${row.countBpDebit} / <fmt:formatNumber value="${row.sumBpDebit}" pattern="#,##0.00"/></td>
<td>${row.countStCredit} / <fmt:formatNumber value="${row.sumStCredit}" pattern="#,##0.00"/></td><td>${row.countStDebit} / <fmt:formatNumber value="${row.sumStDebit}" pattern="#,##0.00"/></td><td>${row.statusCode}</td>
<td><c:if test="${oneDay}"><a href="${ctx}/finance/SearchReconcilePh2.html?manual=1&bankCode=${row.bankCode}&accountNo=${row.accountNo}&effectiveDates=${dFrom}">Confirm</a>
<a href="${ctx}/finance/SearchReconcilePh2.html?cancel=1&bankCode=${row.bankCode}&accountNo=${row.accountNo}&effectiveDates=${dFrom}">Undo</a></c:if></td></tr>
</c:forEach>
</table>
</c:if>
<c:if test="${not empty requestScope.resultList}">
<table border="1">
<tr><th></th><th>Bank</th><th>Account no</th><th>Payment method</th><th>Date</th><th>Summary</th><th>Status</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<fmt:formatDate var="ed" value="${row.effectiveDate}" pattern="dd/MM/yyyy"/><fmt:formatDate var="edi" value="${row.effectiveDate}" pattern="yyyy-MM-dd"/>
<tr><td><input type="checkbox" name="chkList" value="${row.bankCode}|${row.accountNo}|${ed}|${ed}|${row.paymentMethodCode}"></td><td>${row.bankCode}</td><td><a href="${ctx}/finance/SearchReconcileDetailPh2.html?bankCode=${row.bankCode}&accountNo=${row.accountNo}&effectiveDates=${edi}">${row.accountNo}</a></td><td>${row.paymentMethodCode}</td><td>${ed}</td><td>${row.summaryFlag}</td><td>${row.statusCode}</td>
<td><a href="${ctx}/finance/SearchReconcilePh2.html?manual=1&bankCode=${row.bankCode}&accountNo=${row.accountNo}&effectiveDates=${ed}">Confirm</a>
<a href="${ctx}/finance/SearchReconcilePh2.html?cancel=1&bankCode=${row.bankCode}&accountNo=${row.accountNo}&effectiveDates=${ed}">Undo</a></td></tr>
</c:forEach>
</table>
<p>Reconcile date <form:input path="statementDate" size="10"/> <input type="submit" name="updateReconcileGroup" value="Change reconcile date"></p>
</c:if>
</form:form>
</body></html>
