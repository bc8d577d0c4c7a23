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
<table border="1" id="details">
<tr><th>Title</th><th>Bank</th><th>Account name</th><th>Bank account</th><th>System</th><th>Income code</th><th>Receive</th><th>Expense</th><th>To IE</th></tr>
<c:forEach items="${requestScope.resultList}" var="row" varStatus="s">
<tr><td><input name="dataIeReceiveIncDetailBeanList[${s.index}].titleName" value="${row.titleName}"/></td><td><input name="dataIeReceiveIncDetailBeanList[${s.index}].bankCode" value="${row.bankCode}"/></td><td><input name="dataIeReceiveIncDetailBeanList[${s.index}].accountName" value="${row.accountName}"/></td><td><input name="dataIeReceiveIncDetailBeanList[${s.index}].bankAccountNo" value="${row.bankAccountNo}"/></td><td><input name="dataIeReceiveIncDetailBeanList[${s.index}].ieSysName" value="${row.ieSysName}"/></td><td><input name="dataIeReceiveIncDetailBeanList[${s.index}].incomeSysCode" value="${row.incomeSysCode}"/></td><td><input name="dataIeReceiveIncDetailBeanList[${s.index}].debitReceiveAmount" value="${row.debitReceiveAmount}"/></td><td><input name="dataIeReceiveIncDetailBeanList[${s.index}].debitExpenseAmount" value="${row.debitExpenseAmount}"/></td><td><input type="checkbox" name="dataIeReceiveIncDetailBeanList[${s.index}].ieDailyFlag" value="1"<c:if test="${row.ieDailyFlag == 1}"> checked</c:if>/></td></tr>
</c:forEach>

</table>
<template id="newRow"><tr><td><input name="dataIeReceiveIncDetailBeanList[IDX].titleName" value=""/></td><td><input name="dataIeReceiveIncDetailBeanList[IDX].bankCode" value=""/></td><td><input name="dataIeReceiveIncDetailBeanList[IDX].accountName" value=""/></td><td><input name="dataIeReceiveIncDetailBeanList[IDX].bankAccountNo" value=""/></td><td><input name="dataIeReceiveIncDetailBeanList[IDX].ieSysName" value=""/></td><td><input name="dataIeReceiveIncDetailBeanList[IDX].incomeSysCode" value=""/></td><td><input name="dataIeReceiveIncDetailBeanList[IDX].debitReceiveAmount" value=""/></td><td><input name="dataIeReceiveIncDetailBeanList[IDX].debitExpenseAmount" value=""/></td><td><input type="checkbox" name="dataIeReceiveIncDetailBeanList[IDX].ieDailyFlag" value="1"/></td></tr></template>
<button type="button" onclick="var t=document.getElementById('newRow').innerHTML.replace(/IDX/g, document.getElementById('details').rows.length - 1);document.getElementById('details').insertAdjacentHTML('beforeend', t);">Add row</button>
<input type="submit" name="save" value="Save">
<input type="submit" name="saveToIE" value="Save to IE">
</form:form>
</body></html>
