<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDailyReceiveDoc</h3>
<%-- IEDailyReceiveDocController.java --%>
<form:form modelAttribute="DataStatementForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDailyReceiveDoc.html">
<%-- form DataStatementForm --%>
<table>
<tr><td>searchAmountFlag</td><td><form:input path="searchAmountFlag"/></td></tr>
<tr><td>reconcileStatusCode</td><td><form:input path="reconcileStatusCode"/></td></tr>
<tr><td>notNullTransFlag</td><td><form:input path="notNullTransFlag"/></td></tr>
<tr><td>amountStart</td><td><form:input path="amountStart"/></td></tr>
<tr><td>amountFinish</td><td><form:input path="amountFinish"/></td></tr>
<tr><td>option1</td><td><form:input path="option1"/></td></tr>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>optionTypeAcc</td><td><form:input path="optionTypeAcc"/></td></tr>
<tr><td>debitAmountFrom</td><td><form:input path="debitAmountFrom"/></td></tr>
<tr><td>debitAmountTo</td><td><form:input path="debitAmountTo"/></td></tr>
<tr><td>creditAmountFrom</td><td><form:input path="creditAmountFrom"/></td></tr>
<tr><td>creditAmountTo</td><td><form:input path="creditAmountTo"/></td></tr>
<tr><td>effectiveDateFrom</td><td><form:input path="effectiveDateFrom"/></td></tr>  <%-- date --%>
<tr><td>effectiveDateTo</td><td><form:input path="effectiveDateTo"/></td></tr>  <%-- date --%>
<tr><td>dataGroupId</td><td><form:input path="dataGroupId"/></td></tr>
<tr><td>bankCode</td><td><form:input path="bankCode"/></td></tr>
<tr><td>accountNo</td><td><form:input path="accountNo"/></td></tr>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<tr><td>transactionCode</td><td><form:input path="transactionCode"/></td></tr>
<tr><td>serviceBranchNo</td><td><form:input path="serviceBranchNo"/></td></tr>
<tr><td>chequeNo</td><td><form:input path="chequeNo"/></td></tr>
<tr><td>debitCredit</td><td><form:input path="debitCredit"/></td></tr>
<%-- ref bankAccountList : Map<String, String> --%>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="chooseStatement" value="ChooseStatement">
<input type="submit" name="save" value="Save">
<%-- list resultList1 of String --%>
<table border="1">
<tr><th></th></tr>
<c:forEach items="${resultList1}" var="row">
<tr><td><input type="checkbox" name="statement" value="${row.id}"/></td></tr>
</c:forEach>
</table>
<%-- list resultList2 of String --%>
<table border="1">
<tr><th></th></tr>
<c:forEach items="${resultList2}" var="row">
<tr><td><input type="checkbox" name="statement" value="${row.id}"/></td></tr>
</c:forEach>
</table>
<%-- list resultList3 of String --%>
<table border="1">
<tr><th></th></tr>
<c:forEach items="${resultList3}" var="row">
<tr><td><input type="checkbox" name="statement" value="${row.id}"/></td></tr>
</c:forEach>
</table>
<%-- list resultList4 of String --%>
<table border="1">
<tr><th></th></tr>
<c:forEach items="${resultList4}" var="row">
<tr><td><input type="checkbox" name="statement" value="${row.id}"/></td></tr>
</c:forEach>
</table>
<%-- list resultList5 of String --%>
<table border="1">
<tr><th></th></tr>
<c:forEach items="${resultList5}" var="row">
<tr><td><input type="checkbox" name="statement" value="${row.id}"/></td></tr>
</c:forEach>
</table>
<%-- list resultListNew of String --%>
<table border="1">
<tr><th></th></tr>
<c:forEach items="${resultListNew}" var="row">
<tr><td><input type="checkbox" name="statement" value="${row.id}"/></td></tr>
</c:forEach>
</table>
<%-- list resultSumListNew of String --%>
<table border="1">
<tr><th></th></tr>
<c:forEach items="${resultSumListNew}" var="row">
<tr><td><input type="checkbox" name="statement" value="${row.id}"/></td></tr>
</c:forEach>
</table>
<%-- list resultList of VwDataStatementBean --%>
<table border="1">
<tr><th></th><th>transFlag</th><th>refDataStatementId</th><th>refTransFlag</th><th>recordingName</th><th>recordingCode</th><th>taxFeeAmount</th><th>taxRecordingDate</th><th>accountNetAmount</th><th>accountRecordingDate</th><th>reconcileDate</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="statement" value="${row.refDataStatementId}"/></td><td>${row.transFlag}</td><td>${row.refDataStatementId}</td><td>${row.refTransFlag}</td><td>${row.recordingName}</td><td>${row.recordingCode}</td><td><fmt:formatNumber value="${row.taxFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${row.taxRecordingDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.accountNetAmount}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${row.accountRecordingDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.reconcileDate}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach>
</table>
<%-- list resultListInc of VwAllocateIncDetailBean --%>
<table border="1">
<tr><th></th><th>bankAccountNo</th><th>effectiveDate</th><th>seqNo</th><th>titleName</th><th>totalAmount</th><th>investAccFlag</th></tr>
<c:forEach items="${resultListInc}" var="row">
<tr><td><input type="checkbox" name="statement" value="${row.id}"/></td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.seqNo}</td><td>${row.titleName}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td>${row.investAccFlag}</td></tr>
</c:forEach>
</table>
<%-- list resultListExp of VwAllocateExpDetailBean --%>
<table border="1">
<tr><th></th><th>bankAccountNo</th><th>effectiveDate</th><th>seqNo</th><th>titleName</th><th>totalAmount</th></tr>
<c:forEach items="${resultListExp}" var="row">
<tr><td><input type="checkbox" name="statement" value="${row.id}"/></td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.seqNo}</td><td>${row.titleName}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<%-- checkbox name=statement --%>
</form:form>
<%-- model: pageSize --%>
</body></html>
