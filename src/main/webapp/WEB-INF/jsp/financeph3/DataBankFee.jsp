<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank fee</h3>
<form:form modelAttribute="VwDataBankFeeForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataBankFee.html">
<table>
<tr><td>Effective date from (dd/MM/yyyy)</td><td><form:input path="effectiveDateFrom"/></td></tr>
<tr><td>Effective date to</td><td><form:input path="effectiveDateTo"/></td></tr>
<tr><td>Account date from</td><td><form:input path="accountDateFrom"/></td></tr>
<tr><td>Account date to</td><td><form:input path="accountDateTo"/></td></tr>
<tr><td>Bank</td><td><form:select path="bankCode"><form:option value="" label="-"/><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Group account</td><td><form:select path="groupBankAccountH"><form:option value="" label="-"/><form:options items="${BankAccountHLits}"/></form:select></td></tr>
<tr><td>Recording</td><td><form:select path="recordingCode"><form:option value="" label="-"/><form:options items="${recordingList}"/></form:select></td></tr>
<tr><td>Payment method</td><td><form:select path="paymentMethodCode"><form:option value="" label="-"/><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Merchant</td><td><form:select path="merchantId"><form:option value="" label="-"/><form:options items="${merchantIdList}"/></form:select></td></tr>
<tr><td>Matching task</td><td><form:select path="matchingTaskCode"><form:option value="" label="-"/><form:options items="${listMatchingTaskCode}"/></form:select></td></tr>
<tr><td>Fee type</td><td><form:input path="feeType"/></td></tr>
<tr><td>Option</td><td><form:input path="option1"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<table border="1">
<tr><th>Bank account</th><th>Recording</th><th>Count</th><th>Fee</th><th>VAT</th><th>Net</th></tr>
<c:forEach items="${resultListSummary}" var="row">
<tr><td>${row.bankAccountNo}</td><td>${row.recodingName}</td><td>${row.countAmount}</td><td><fmt:formatNumber value="${row.feeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.vatAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.netAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th></th><th>Bank account</th><th>Sys id</th><th>Fee table</th><th>Fee type</th><th>Recording</th><th>Effective date</th><th>Account date</th><th>Fee</th><th>VAT</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="sid" value="${row.sysId}:${row.feeTable}"/></td><td>${row.bankAccountNo}</td><td>${row.sysId}</td><td>${row.feeTable}</td><td>${row.feeType}</td><td>${row.recodingName}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.accountDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.feeAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.vatAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<br>Account date (dd/MM/yyyy) <input name="changeAllDate" value="${param.changeAllDate}"/>
<input type="submit" name="changeAccReconcileDate" value="Change account date">
<input type="submit" name="saveSand" value="Save and send">
</form:form>
</body></html>
