<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Daily receive document</h3>
<form:form modelAttribute="DataStatementForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDailyReceiveDoc.html">
<input type="hidden" name="notNullTransFlag" value="true">
<c:forEach items="${DataStatementForm.dataStatementStringIdList}" var="d"><input type="hidden" name="dataStatementStringIdList" value="${d}"/></c:forEach>
<table>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Effective date from (dd/MM/yyyy)</td><td><form:input path="effectiveDateFrom"/></td></tr>
<tr><td>Effective date to</td><td><form:input path="effectiveDateTo"/></td></tr>
<tr><td>Option</td><td><form:input path="option1"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="chooseStatement" value="Choose statement">
<input type="submit" name="save" value="Save">
<table border="1">
<c:forEach items="${resultListNew}" var="line">
<tr><c:forTokens items="${line}" delims="|" var="cell"><td>${cell}</td></c:forTokens></tr>
</c:forEach>
</table>
<table border="1">
<c:forEach items="${resultSumListNew}" var="line">
<tr><c:forTokens items="${line}" delims="|" var="cell"><td>${cell}</td></c:forTokens></tr>
</c:forEach>
</table>
<h4>Statement</h4>
<table border="1">
<tr><th></th><th>Account</th><th>Effective date</th><th>Recording</th><th>Transaction</th><th>Cheque</th><th>Debit</th><th>Credit</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="statement" value="${row.dataStatementId}"/></td><td>${row.accountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.recordingName}</td><td>${row.transactionCode}</td><td>${row.chequeNo}</td><td><fmt:formatNumber value="${row.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.creditAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage}
<h4>Chosen income</h4>
<table border="1">
<tr><th>Account</th><th>Effective date</th><th>Title</th><th>Amount</th></tr>
<c:forEach items="${resultListInc}" var="row">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Chosen expense</h4>
<table border="1">
<tr><th>Account</th><th>Effective date</th><th>Title</th><th>Amount</th></tr>
<c:forEach items="${resultListExp}" var="row">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
</form:form>
</body></html>
