<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Allocate group</h3>
<form:form modelAttribute="VwIePrepareGroupExpForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEAllocateGroup.html">
<table>
<tr><td>Effective date (dd/MM/yyyy)</td><td><form:input path="effectiveDate"/></td></tr>
<tr><td>Daily date from</td><td><form:input path="effectiveDateDaily1From"/></td></tr>
<tr><td>Daily date to</td><td><form:input path="effectiveDateDaily1To"/></td></tr>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:option value="E" label="E"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Team</td><td><form:select path="teamId"><form:option value="" label="-"/><form:options items="${teamModel}"/></form:select></td></tr>
<tr><td>Money type</td><td><form:input path="moneyType"/></td></tr>
<tr><td>Account type</td><td><form:input path="accountTypeCode"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:if test="${chkApp != 'Y'}"><input type="submit" name="save" value="Save"> <input type="submit" name="receive" value="Receive"></c:if>
<p>Max group no: ${maxGroupNo}</p>
<h4>Income</h4>
<table border="1">
<tr><th>Bank account</th><th>Effective date</th><th>Title</th><th>Source</th><th>Receive no</th><th>Amount</th><th>Cash</th><th>Group no</th><th></th></tr>
<c:forEach items="${incomeResultList}" var="row" varStatus="s">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td>${row.dataSource}</td><td>${row.receiveNo}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalCashAmount}" pattern="#,##0.00"/></td>
<td><input type="hidden" name="listOfRegisterIncome[${s.index}].dataIdDailyTransHeaderId" value="${row.dataIdDailyTransHeaderId}"/><input type="hidden" name="listOfRegisterIncome[${s.index}].dataSource" value="${row.dataSource}"/><input type="hidden" name="listOfRegisterIncome[${s.index}].dataId" value="${row.dataId}"/><input type="hidden" name="listOfRegisterIncome[${s.index}].bankAccountNo" value="${row.bankAccountNo}"/><input type="hidden" name="listOfRegisterIncome[${s.index}].effectiveDate" value="<fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/>"/><input name="listOfRegisterIncome[${s.index}].groupNo" value="${row.groupNo}" size="4"/></td>
<td><a href="IEAllocateGroup.html?idIncomeUnreceive=${row.dataIdDailyTransHeaderId}">Unreceive</a></td></tr>
</c:forEach>
</table>
<h4>Expense</h4>
<table border="1">
<tr><th>Bank account</th><th>Effective date</th><th>Title</th><th>Source</th><th>Payment no</th><th>Amount</th><th>Cheque user</th><th>Group no</th><th></th></tr>
<c:forEach items="${expenseResultList}" var="row" varStatus="s">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td>${row.dataSource}</td><td>${row.paymentNo}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td>
<td><input name="listOfRegisterExpense[${s.index}].chequeUser" value="${row.chequeUser}" size="8"/></td>
<td><input type="hidden" name="listOfRegisterExpense[${s.index}].effectiveTxt" value="${row.effectiveTxt}"/><input type="hidden" name="listOfRegisterExpense[${s.index}].dataIdDailyTransHeaderIdTxt" value="${row.dataIdDailyTransHeaderIdTxt}"/><input type="hidden" name="listOfRegisterExpense[${s.index}].dataIdDailyTransHeaderId" value="${row.dataIdDailyTransHeaderId}"/><input type="hidden" name="listOfRegisterExpense[${s.index}].dataSource" value="${row.dataSource}"/><input type="hidden" name="listOfRegisterExpense[${s.index}].dataId" value="${row.dataId}"/><input type="hidden" name="listOfRegisterExpense[${s.index}].bankAccountNo" value="${row.bankAccountNo}"/><input name="listOfRegisterExpense[${s.index}].groupNo" value="${row.groupNo}" size="4"/></td>
<td><a href="IEAllocateGroup.html?idExpenseUnreceive=${row.dataIdDailyTransHeaderId}">Unreceive</a></td></tr>
</c:forEach>
</table>
<h4>Register income</h4>
<table border="1">
<tr><th></th><th>Bank account</th><th>Effective date</th><th>Title</th><th>Status</th><th>Total</th></tr>
<c:forEach items="${registerIncomeResultList}" var="row">
<tr><td><input type="checkbox" name="idIncome" value="${row.dataIeRegisterIncHeaderId}"/></td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td>${row.statusCode}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Register expense</h4>
<table border="1">
<tr><th></th><th>Bank account</th><th>Effective date</th><th>Title</th><th>Status</th><th>Total</th></tr>
<c:forEach items="${registerExpenseResultList}" var="row">
<tr><td><input type="checkbox" name="idExpense" value="${row.dataIeRegisterExpHeaderId}"/></td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td>${row.statusCode}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
</form:form>
</body></html>
