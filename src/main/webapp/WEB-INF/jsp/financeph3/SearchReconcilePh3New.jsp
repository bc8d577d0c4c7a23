<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions"%>
<h3>Reconcile (new)</h3>
<c:forEach items="${eventLogList}" var="ev"><p><c:out value="${ev.eventType}"/> <fmt:formatDate value="${ev.eventDate}" pattern="dd/MM/yyyy HH:mm"/></p></c:forEach>
<form:form modelAttribute="DataStatementForm" method="post" action="${pageContext.request.contextPath}/financeph3/SearchReconcilePh3New.html">
<p>Accounts:
<c:forEach items="${bankAccountList}" var="acc"><label><input type="checkbox" name="checkboxChoose" value="${acc.key}"<c:forEach items="${DataStatementForm.bankAccountInList}" var="sel"><c:if test="${fn:endsWith(acc.key, sel)}"> checked</c:if></c:forEach>> <c:out value="${acc.value}"/></label> </c:forEach></p>
Date from <form:input path="effectiveDateFrom"/> to <form:input path="effectiveDateTo"/>
Status <form:select path="statusCode"><form:option value="">--</form:option><form:option value="01">01</form:option><form:option value="02">02</form:option><form:option value="03">03</form:option></form:select>
<input type="submit" name="search" value="Search"> <input type="submit" name="calculate" value="Calculate">
<c:forEach items="${requestScope.resultList}" var="h">
<fmt:formatDate value="${h.effectiveDate}" pattern="dd/MM/yyyy" var="ed"/>
<h4><c:out value="${h.bankAccountNo}"/> ${ed} status <c:out value="${h.statusCode}"/></h4>
<c:forEach items="reconciled,not reconciled,void,waiting" var="kind" varStatus="k">
<c:set var="rows" value="${k.index == 0 ? h.listReconcile : (k.index == 1 ? h.listNonReconcile : (k.index == 2 ? h.listVoidReconcile : h.listWaitForReconcile))}"/>
<c:if test="${not empty rows}">
<p>${kind}</p>
<table border="1"><tr><th></th><th>Name</th><th>With</th><th>Method</th><th>Date</th><th>Statement debit</th><th>Statement credit</th><th>Other debit</th><th>Other credit</th><th>Status</th></tr>
<c:forEach items="${rows}" var="r"><fmt:formatDate value="${r.effectiveWithDate}" pattern="dd/MM/yyyy" var="pd"/>
<c:set var="dr" value="${r.stSumDebitAmount + r.nstSumDebitAmount != 0}"/><c:set var="cr" value="${r.stSumCreditAmount + r.nstSumCreditAmount != 0}"/>
<tr><td><c:if test="${not empty r.reconcileName}"><input type="checkbox" name="checkboxNonReconcile" value="${h.bankAccountNo}|${ed}|${empty pd ? ed : pd}|${r.reconcileName}|${r.paymentMethodCode}|${dr and not cr ? 'D' : (cr and not dr ? 'C' : '')}|${r.statusCode}">
<input type="checkbox" name="chkList" value="${h.bankCode}|${h.bankAccountNo}|${ed}|${empty pd ? ed : pd}|${r.paymentMethodCode}|${r.reconcileName}" title="group"></c:if></td>
<td><c:out value="${r.reconcileNameDesc}"/></td><td><c:out value="${r.reconcileWithNameDesc}"/></td><td><c:out value="${r.paymentMethodCode}"/></td><td>${pd}</td>
<td><fmt:formatNumber value="${r.stSumDebitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.stSumCreditAmount}" pattern="#,##0.00"/></td>
<td><fmt:formatNumber value="${r.nstSumDebitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.nstSumCreditAmount}" pattern="#,##0.00"/></td><td><c:out value="${r.statusCode}"/></td></tr>
</c:forEach></table>
</c:if>
</c:forEach>
</c:forEach>
<c:if test="${not empty requestScope.resultList}">
<p>Ticked rows (first box):
New reconcile date <form:input path="reconcileDateNew"/> <input type="submit" name="changeReconcileDate" value="Change reconcile date">
New status <form:select path="statusCodeNew"><form:option value="R">R reconciled</form:option><form:option value="P">P not reconciled</form:option><form:option value="W">W waiting</form:option><form:option value="V">V void</form:option></form:select> <input type="submit" name="changeReconcileStatusWait" value="Change status"></p>
<p>Ticked rows (second box): reconcile date <form:input path="statementDate"/> <input type="submit" name="updateReconcileGroup" value="Update group"></p>
</c:if>
</form:form>
</body></html>
