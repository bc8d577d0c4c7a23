<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IERegisterExtStatement</h3>
<%-- IERegisterExtStatementController.java --%>
<form:form modelAttribute="DataStatementForm" method="post" action="${pageContext.request.contextPath}/financeph3/IERegisterExtStatement.html">
<%-- form DataStatementForm --%>
<table>
<tr><td>searchAmountFlag</td><td><form:input path="searchAmountFlag"/></td></tr>
<tr><td>reconcileStatusCode</td><td><form:input path="reconcileStatusCode"/></td></tr>
<tr><td>notNullTransFlag</td><td><form:input path="notNullTransFlag"/></td></tr>
<tr><td>amountStart</td><td><form:input path="amountStart"/></td></tr>
<tr><td>amountFinish</td><td><form:input path="amountFinish"/></td></tr>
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
<tr><td>del</td><td><input name="del" value="${param.del}"/></td></tr>
<tr><td>id</td><td><input name="id" value="${param.id}"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="chooseStatement" value="ChooseStatement">
<input type="submit" name="save" value="Save">
<%-- list resultList of VwDataStatementBean --%>
<table border="1">
<tr><th></th><th>transFlag</th><th>refDataStatementId</th><th>refTransFlag</th><th>recordingName</th><th>recordingCode</th><th>taxFeeAmount</th><th>taxRecordingDate</th><th>accountNetAmount</th><th>accountRecordingDate</th><th>reconcileDate</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="statement" value="${row.refDataStatementId}"/></td><td>${row.transFlag}</td><td>${row.refDataStatementId}</td><td>${row.refTransFlag}</td><td>${row.recordingName}</td><td>${row.recordingCode}</td><td><fmt:formatNumber value="${row.taxFeeAmount}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${row.taxRecordingDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.accountNetAmount}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${row.accountRecordingDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.reconcileDate}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<%-- checkbox name=statement --%>
</form:form>
<%-- model: pageSize, incDetailAccountSize, expDetailAccountSize --%>
</body></html>
