<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEAllocateGroup</h3>
<%-- IEAllocateGroupController.java --%>
<form:form modelAttribute="VwIePrepareGroupExpForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEAllocateGroup.html">
<%-- form VwIePrepareGroupExpForm --%>
<table>
<tr><td>effectiveDateDaily1From</td><td><form:input path="effectiveDateDaily1From"/></td></tr>  <%-- date --%>
<tr><td>effectiveDateDaily1To</td><td><form:input path="effectiveDateDaily1To"/></td></tr>  <%-- date --%>
<tr><td>effectiveDateDaily1</td><td><form:input path="effectiveDateDaily1"/></td></tr>  <%-- date --%>
<tr><td>bankAccountNoList</td><td><form:select path="bankAccountNoList"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>statusForm</td><td><form:input path="statusForm"/></td></tr>
<tr><td>teamId</td><td><form:input path="teamId"/></td></tr>
<tr><td>moneyType</td><td><form:input path="moneyType"/></td></tr>
<tr><td>seqNo</td><td><form:input path="seqNo"/></td></tr>
<tr><td>accountTypeCode</td><td><form:input path="accountTypeCode"/></td></tr>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref teamModel : Map<BigDecimal, String> --%>
</table>
<input type="submit" name="idIncomeUnreceive" value="IdIncomeUnreceive">
<input type="submit" name="idExpenseUnreceive" value="IdExpenseUnreceive">
<input type="submit" name="search" value="Search">
<input type="submit" name="save" value="Save">
<input type="submit" name="receive" value="Receive">
<%-- list expenseResultList of VwIePrepareGroupExpForm --%>
<table border="1">
<tr><th></th><th>dataIdDailyTransHeaderIdTxt</th><th>effectiveTxt</th><th>effectiveDateDaily1From</th><th>effectiveDateDaily1To</th><th>effectiveDateDaily1</th><th>bankAccountNoList</th><th>flag</th><th>statusForm</th><th>teamId</th><th>moneyType</th></tr>
<c:forEach items="${expenseResultList}" var="row">
<tr><td><input type="checkbox" name="idIncome" value="${row.teamId}"/></td><td>${row.dataIdDailyTransHeaderIdTxt}</td><td>${row.effectiveTxt}</td><td><fmt:formatDate value="${row.effectiveDateDaily1From}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.effectiveDateDaily1To}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.effectiveDateDaily1}" pattern="dd/MM/yyyy"/></td><td>${row.bankAccountNoList}</td><td>${row.flag}</td><td>${row.statusForm}</td><td>${row.teamId}</td><td>${row.moneyType}</td></tr>
</c:forEach>
</table>
<%-- list incomeResultList of VwIePrepareGroupIncBean --%>
<table border="1">
<tr><th></th><th>seqNo</th><th>ieGroupCode</th><th>totalCashAmount</th><th>accountTypeCode</th><th>receiveNo</th><th>dataIdDailyTransHeaderId</th><th>groupNo</th><th>dataSource</th><th>bankAccountNo</th><th>effectiveDate</th></tr>
<c:forEach items="${incomeResultList}" var="row">
<tr><td><input type="checkbox" name="idIncome" value="${row.dataIdDailyTransHeaderId}"/></td><td>${row.seqNo}</td><td>${row.ieGroupCode}</td><td><fmt:formatNumber value="${row.totalCashAmount}" pattern="#,##0.00"/></td><td>${row.accountTypeCode}</td><td>${row.receiveNo}</td><td>${row.dataIdDailyTransHeaderId}</td><td>${row.groupNo}</td><td>${row.dataSource}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach>
</table>
<%-- list registerExpenseResultList of VwIeDataRegisterBean --%>
<table border="1">
<tr><th></th><th>dataIeRegisterIncHeaderId</th><th>dataIeRegisterExpHeaderId</th><th>bankAccountNo</th><th>effectiveDate</th><th>titleName</th><th>statusCode</th><th>totalAmount</th><th>totalCount</th><th>dataType</th><th>accountTypeCode</th></tr>
<c:forEach items="${registerExpenseResultList}" var="row">
<tr><td><input type="checkbox" name="idIncome" value="${row.dataIeRegisterIncHeaderId}"/></td><td>${row.dataIeRegisterIncHeaderId}</td><td>${row.dataIeRegisterExpHeaderId}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td>${row.statusCode}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalCount}" pattern="#,##0.00"/></td><td>${row.dataType}</td><td>${row.accountTypeCode}</td></tr>
</c:forEach>
</table>
<%-- list registerIncomeResultList of VwIeDataRegisterBean --%>
<table border="1">
<tr><th></th><th>dataIeRegisterIncHeaderId</th><th>dataIeRegisterExpHeaderId</th><th>bankAccountNo</th><th>effectiveDate</th><th>titleName</th><th>statusCode</th><th>totalAmount</th><th>totalCount</th><th>dataType</th><th>accountTypeCode</th></tr>
<c:forEach items="${registerIncomeResultList}" var="row">
<tr><td><input type="checkbox" name="idIncome" value="${row.dataIeRegisterIncHeaderId}"/></td><td>${row.dataIeRegisterIncHeaderId}</td><td>${row.dataIeRegisterExpHeaderId}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td>${row.statusCode}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalCount}" pattern="#,##0.00"/></td><td>${row.dataType}</td><td>${row.accountTypeCode}</td></tr>
</c:forEach>
</table>
<%-- checkbox name=idIncome --%>
<%-- checkbox name=idExpense --%>
</form:form>
<%-- model: expenseSize, incomeSize, maxGroupNo --%>
</body></html>
