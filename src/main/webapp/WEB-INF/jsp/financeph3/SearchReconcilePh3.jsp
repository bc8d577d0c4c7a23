<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions"%>
<h3>Reconcile</h3>
<c:forEach items="${eventLogList}" var="ev"><p><c:out value="${ev.eventType}"/> <fmt:formatDate value="${ev.eventDate}" pattern="dd/MM/yyyy HH:mm"/></p></c:forEach>
<form:form modelAttribute="SearchReconcilePh3" method="post" action="${pageContext.request.contextPath}/financeph3/SearchReconcilePh3.html">
<p>Accounts:
<c:forEach items="${bankAccountList}" var="acc"><label><input type="checkbox" name="checkboxChoose" value="${acc.key}"<c:forEach items="${SearchReconcilePh3.bankAccountInList}" var="sel"><c:if test="${fn:endsWith(acc.key, sel)}"> checked</c:if></c:forEach>> <c:out value="${acc.value}"/></label> </c:forEach></p>
Date from <form:input path="effectiveDateFrom"/> to <form:input path="effectiveDateTo"/>
Status <form:select path="statusCode"><form:option value="">--</form:option><form:option value="01">01</form:option><form:option value="02">02</form:option><form:option value="03">03</form:option></form:select>
<input type="submit" name="search" value="Search"> <input type="submit" name="calculate" value="Calculate">
<c:if test="${not empty resultListSummary}">
<fmt:formatDate var="dFrom" value="${SearchReconcilePh3.effectiveDateFrom}" pattern="dd/MM/yyyy"/><fmt:formatDate var="dTo" value="${SearchReconcilePh3.effectiveDateTo}" pattern="dd/MM/yyyy"/>
<c:set var="oneDay" value="${not empty dFrom and (empty dTo or dFrom eq dTo)}"/>
<h4>Daily summary</h4>
<table border="1"><tr><th>Account</th><th>Date</th><th>BP debit</th><th>BP credit</th><th>Statement debit</th><th>Statement credit</th><th>Status</th><th></th></tr>
<c:forEach items="${resultListSummary}" var="s">
<tr><td><c:choose><c:when test="${oneDay}"><a href="${pageContext.request.contextPath}/financeph3/SearchReconcileDetailPh3.html?accountNo=${s.accountNo}&bankCode=${s.bankCode}&effectiveDates=<fmt:formatDate value="${SearchReconcilePh3.effectiveDateFrom}" pattern="yyyy-MM-dd"/>"><c:out value="${s.accountNo}"/></a></c:when><c:otherwise><c:out value="${s.accountNo}"/></c:otherwise></c:choose></td><td>${dFrom}<c:if test="${not oneDay}"> - ${dTo}</c:if></td>
<td><fmt:formatNumber value="${s.sumBpDebit}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.sumBpCredit}" pattern="#,##0.00"/></td>
<td><fmt:formatNumber value="${s.sumStDebit}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${s.sumStCredit}" pattern="#,##0.00"/></td><td><c:out value="${s.statusCode}"/></td>
<td><c:if test="${oneDay}"><a href="${pageContext.request.contextPath}/financeph3/SearchReconcilePh3.html?manual=1&bankCode=${s.bankCode}&accountNo=${s.accountNo}&effectiveDates=${dFrom}">Confirm</a>
<a href="${pageContext.request.contextPath}/financeph3/SearchReconcilePh3.html?cancel=1&bankCode=${s.bankCode}&accountNo=${s.accountNo}&effectiveDates=${dFrom}">Cancel confirm</a></c:if></td></tr>
</c:forEach></table>
</c:if>
<c:if test="${not empty requestScope.resultList}">
<h4>By payment method</h4>
<table border="1"><tr><th></th><th>Account</th><th>Date</th><th>Payment date</th><th>Method</th><th>Name</th><th>BP debit</th><th>BP credit</th><th>Statement debit</th><th>Statement credit</th><th>Status</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="r"><fmt:formatDate value="${r.effectiveDate}" pattern="dd/MM/yyyy" var="ed"/>
<tr><td><input type="checkbox" name="chkList" value="${r.bankCode}|${r.accountNo}|${ed}|<fmt:formatDate value="${r.paymentDate}" pattern="dd/MM/yyyy"/>|${r.paymentMethodCode}|${r.reconcileName}"></td>
<td><a href="${pageContext.request.contextPath}/financeph3/SearchReconcileDetailPh3.html?accountNo=${r.accountNo}&bankCode=${r.bankCode}&effectiveDates=<fmt:formatDate value="${r.effectiveDate}" pattern="yyyy-MM-dd"/>"><c:out value="${r.accountNo}"/></a></td><td>${ed}</td><td><fmt:formatDate value="${r.paymentDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.paymentMethodCode}"/></td><td><c:out value="${r.reconcileName}"/></td>
<td><fmt:formatNumber value="${r.sumBpDebit}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.sumBpCredit}" pattern="#,##0.00"/></td>
<td><fmt:formatNumber value="${r.sumStDebit}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.sumStCredit}" pattern="#,##0.00"/></td><td><c:out value="${r.statusCode}"/> <c:out value="${r.reconcileDesc}"/></td>
<td><a href="${pageContext.request.contextPath}/financeph3/SearchReconcilePh3.html?manual=1&bankCode=${r.bankCode}&accountNo=${r.accountNo}&effectiveDates=${ed}">Confirm</a>
<a href="${pageContext.request.contextPath}/financeph3/SearchReconcilePh3.html?cancel=1&bankCode=${r.bankCode}&accountNo=${r.accountNo}&effectiveDates=${ed}">Cancel confirm</a></td></tr>
</c:forEach></table>
Reconcile date <form:input path="statementDate"/> <input type="submit" name="updateReconcileGroup" value="Update reconcile date">
</c:if>
</form:form>
</body></html>
