<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Allocate group detail</h3>
<form:form modelAttribute="VwIePrepareGroupExpForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEAllocateGroupSummaryDetail.html">
<form:hidden path="groupNo"/>
<form:hidden path="bankAccountNo"/>
<table>
<tr><td>Group no</td><td>${VwIePrepareGroupExpForm.groupNo}</td></tr>
<tr><td>Bank account</td><td>${VwIePrepareGroupExpForm.bankAccountNo}</td></tr>
<tr><td>Effective date (dd/MM/yyyy)</td><td><form:input path="effectiveDate"/></td></tr>
</table>
<h4>Income</h4>
<table border="1">
<tr><th>Effective date</th><th>Title</th><th>Source</th><th>Receive no</th><th>Amount</th><th>Cash</th><th>Payment no</th></tr>
<c:forEach items="${incomeResultList}" var="row" varStatus="s">
<tr><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td>${row.dataSource}</td><td>${row.receiveNo}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalCashAmount}" pattern="#,##0.00"/></td>
<td>${row.paymentNo}<input type="hidden" name="listOfRegisterIncome[${s.index}].groupNo" value="${row.groupNo}"/><input type="hidden" name="listOfRegisterIncome[${s.index}].dataSource" value="${row.dataSource}"/><input type="hidden" name="listOfRegisterIncome[${s.index}].dataId" value="${row.dataId}"/><input type="hidden" name="listOfRegisterIncome[${s.index}].bankAccountNo" value="${row.bankAccountNo}"/><input type="hidden" name="listOfRegisterIncome[${s.index}].receiveNo" value="${row.receiveNo}"/></td></tr>
</c:forEach>
</table>
<h4>Expense</h4>
<table border="1">
<tr><th>Effective date</th><th>Title</th><th>Source</th><th>Payment no</th><th>Cheque user</th><th>Amount</th></tr>
<c:forEach items="${expenseResultList}" var="row">
<tr><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td>${row.dataSource}</td><td>${row.paymentNo}</td><td>${row.chequeUser}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
