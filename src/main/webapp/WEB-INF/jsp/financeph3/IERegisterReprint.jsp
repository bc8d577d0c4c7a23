<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Income / expense register reprint</h3>
<form:form modelAttribute="VwIeDataRegisterForm" method="post" action="${pageContext.request.contextPath}/financeph3/IERegisterReprint.html">
<table>
<tr><td>Effective date from (dd/MM/yyyy)</td><td><form:input path="effectiveDateFrom"/></td></tr>
<tr><td>Effective date to</td><td><form:input path="effectiveDateTo"/></td></tr>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Title</td><td><form:input path="titleName"/></td></tr>
<tr><td>Type</td><td><form:select path="dataType"><form:option value="" label="-"/><form:option value="income"/><form:option value="expense"/></form:select></td></tr>
<tr><td>Status</td><td><form:input path="statusCode"/></td></tr>
<tr><td>Account type</td><td><form:input path="accountTypeCode"/></td></tr>
<tr><td>Doc no</td><td><form:input path="docNo"/></td></tr>
<tr><td>Source</td><td><form:input path="source"/></td></tr>
<tr><td>Total amount from</td><td><form:input path="totalAmountFrom"/></td></tr>
<tr><td>Total amount to</td><td><form:input path="totalAmountTo"/></td></tr>
<tr><td>Cash amount from</td><td><form:input path="totalCashAmountFrom"/></td></tr>
<tr><td>Cash amount to</td><td><form:input path="totalCashAmountTo"/></td></tr>
<tr><td>Group</td><td><form:input path="datagroupId"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="rePrint" value="Reprint">
<table border="1">
<tr><th></th><th>Type</th><th>Bank account</th><th>Effective date</th><th>Title</th><th>Status</th><th>Total</th><th>Count</th><th>Doc no</th><th>Presented by</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<c:set var="rid" value="${row.dataType == 'income' ? row.dataIeRegisterIncHeaderId : row.dataIeRegisterExpHeaderId}"/>
<tr><td></td><td>${row.dataType}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td>${row.statusCode}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td>${row.totalCount}</td><td>${row.docNo}</td><td>${row.presentedBy}</td>
<td></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
