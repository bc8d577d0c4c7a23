<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Reconcile special project</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/finance/ReconcileSpecialProject.html">
<table>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="">-- All --</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> to <form:input path="paymentDateTo" size="10"/> (dd/MM/yyyy)</td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:if test="${not empty requestScope.resultList}">
<table border="1">
<tr><th></th><th>Data group</th><th>Account no</th><th>Payment date</th><th>Amount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="chkList" value="${row.dataGroupId}"></td>
<td><a href="${ctx}/finance/ReconcileSpecialProjectDetail.html?dataGroupId=${row.dataGroupId}">${row.dataGroupId}</a></td><td>${row.bankAccountNo}</td>
<td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
</c:if>
<p>Matched date <form:input path="matchedDate" size="10"/>
<input type="submit" name="confirmJob" value="Confirm (a)">
<input type="submit" name="confirmJob2" value="Confirm (b)">
<input type="submit" name="confirmJob3" value="Confirm (c)">
<input type="submit" name="cancelJob" value="Cancel">
</p>
</form:form>
</body></html>
