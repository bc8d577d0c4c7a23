<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IE data AS400 expense MDC</h3>
<form:form modelAttribute="DataAs400ExpenseMdcForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400ExpenseMDC.html">
<table>
<tr><td>Effective date from (dd/MM/yyyy)</td><td><form:input path="effectiveDateFrom"/></td></tr>
<tr><td>Effective date to (dd/MM/yyyy)</td><td><form:input path="effectiveDateTo"/></td></tr>
<tr><td>Cheque date from (dd/MM/yyyy)</td><td><form:input path="chequeDateFrom"/></td></tr>
<tr><td>Cheque date to (dd/MM/yyyy)</td><td><form:input path="chequeDateTo"/></td></tr>
<tr><td>Total amount from</td><td><form:input path="totalAmountFrom"/></td></tr>
<tr><td>Total amount to</td><td><form:input path="totalAmountTo"/></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Media type code</td><td><form:select path="mediaTypeCode"><form:option value="" label="-"/><form:options items="${mediaTypeCodeList}"/></form:select></td></tr>
<tr><td>Batch no</td><td><form:input path="batchNo"/></td></tr>
<tr><td>Expense sys code</td><td><form:select path="expenseSysCode"><form:option value="" label="-"/><form:options items="${sysCodeList}"/></form:select></td></tr>
<tr><td>Policy no</td><td><form:input path="policyNo"/></td></tr>
<tr><td>MDC name</td><td><form:input path="mdcName"/></td></tr>
<tr><td>Datagroup id</td><td><form:input path="datagroupId"/></td></tr>
<tr><td>Rows per page</td><td><form:select path="pageSize"><form:option value="25"/><form:option value="50"/><form:option value="100"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="send" value="Send">
<input type="submit" name="del" value="Delete">
<button type="submit" name="sendReport" value="">Send report</button>
<table border="1">
<tr><th></th><th>Bank account</th><th>Cheque date</th><th>Media</th><th>Expense code</th><th>Batch</th><th>Items</th><th>Amount</th><th>Fee</th></tr>
<c:forEach items="${resultListSummary}" var="row">
<tr><td><input type="checkbox" name="sendReport" value="${row.bankAccountNo}:<fmt:formatDate value="${row.chequeDate}" pattern="dd/MM/yyyy"/>:${row.mediaTypeCode}:${row.expenseSysCode}:${row.batchNo}:${row.totalAmount}:${row.itemCount}"/></td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.chequeDate}" pattern="dd/MM/yyyy"/></td><td>${row.mediaTypeCode}</td><td>${row.expenseSysCode}</td><td>${row.batchNo}</td><td>${row.itemCount}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th></th><th>Bank account</th><th>Media</th><th>Cheque date</th><th>Effective date</th><th>Expense code</th><th>Batch</th><th>Policy</th><th>Name</th><th>Amount</th><th>Fee</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="checkDel" value="${row.dataAs400ExpenseMdcId}"/></td><td>${row.bankAccountNo}</td><td>${row.mediaTypeCode}</td><td><fmt:formatDate value="${row.chequeDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.expenseSysCode}</td><td>${row.batchNo}</td><td>${row.policyNo}</td><td>${row.mdcName}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFeeAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
