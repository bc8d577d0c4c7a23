<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Daily receive income (manual)</h3>
<form:form modelAttribute="DataIeReceiveFormDetail" method="post" action="${pageContext.request.contextPath}/financeph3/IEDailyReceiveIncomeManualDetail.html">
<form:hidden path="dataIeReceiveIncHeaderId"/>
<c:if test="${not empty DataIeReceiveFormDetail.dataIeReceiveIncHeaderId}"><input type="hidden" name="id" value="${DataIeReceiveFormDetail.dataIeReceiveIncHeaderId}"/></c:if>
<form:hidden path="flag"/>
<table>
<tr><td>Effective date (dd/MM/yyyy)</td><td><form:input path="effectiveDate"/></td></tr>
<tr><td>Open balance date</td><td><form:input path="openBalanceDate"/></td></tr>
<tr><td>Open balance</td><td><form:input path="openBalanceAmount"/></td></tr>
<tr><td>Balance</td><td><form:input path="balanceAmount"/></td></tr>
<tr><td>Status</td><td>${DataIeReceiveFormDetail.statusCode}</td></tr>
</table>
<table border="1">
<tr><th>Title</th><th>Bank</th><th>Account name</th><th>Bank account</th><th>System</th><th>Income code</th><th>Receive</th><th>Expense</th></tr>
<c:forEach items="${requestScope.resultList}" var="row" varStatus="s">
<tr><td><input name="dataIeReceiveIncDetailBeanList[${s.index}].titleName" value="${row.titleName}"/></td><td><input name="dataIeReceiveIncDetailBeanList[${s.index}].bankCode" value="${row.bankCode}"/></td><td><input name="dataIeReceiveIncDetailBeanList[${s.index}].accountName" value="${row.accountName}"/></td><td><input name="dataIeReceiveIncDetailBeanList[${s.index}].bankAccountNo" value="${row.bankAccountNo}"/></td><td><input name="dataIeReceiveIncDetailBeanList[${s.index}].ieSysName" value="${row.ieSysName}"/></td><td><input name="dataIeReceiveIncDetailBeanList[${s.index}].incomeSysCode" value="${row.incomeSysCode}"/></td><td><input name="dataIeReceiveIncDetailBeanList[${s.index}].debitReceiveAmount" value="${row.debitReceiveAmount}"/></td><td><input name="dataIeReceiveIncDetailBeanList[${s.index}].debitExpenseAmount" value="${row.debitExpenseAmount}"/></td></tr>
</c:forEach>
<tr><td><input name="dataIeReceiveIncDetailBeanList[${size}].titleName" value=""/></td><td><input name="dataIeReceiveIncDetailBeanList[${size}].bankCode" value=""/></td><td><input name="dataIeReceiveIncDetailBeanList[${size}].accountName" value=""/></td><td><input name="dataIeReceiveIncDetailBeanList[${size}].bankAccountNo" value=""/></td><td><input name="dataIeReceiveIncDetailBeanList[${size}].ieSysName" value=""/></td><td><input name="dataIeReceiveIncDetailBeanList[${size}].incomeSysCode" value=""/></td><td><input name="dataIeReceiveIncDetailBeanList[${size}].debitReceiveAmount" value=""/></td><td><input name="dataIeReceiveIncDetailBeanList[${size}].debitExpenseAmount" value=""/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<input type="submit" name="saveToIE" value="Save to IE">
</form:form>
</body></html>
