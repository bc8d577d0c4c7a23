<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Income / expense register (statement)</h3>
<p><a href="IERegisterExtImport.html">New</a> <a href="IERegisterExtStatement.html">From statement</a></p>
<form:form modelAttribute="VwIeDataRegisterForm" method="post" action="${pageContext.request.contextPath}/financeph3/IERegisterExt.html">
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
<input type="submit" name="del" value="Delete">
<table border="1">
<tr><th></th><th>Type</th><th>Bank account</th><th>Effective date</th><th>Title</th><th>Status</th><th>Total</th><th>Count</th><th>Doc no</th><th>Presented by</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<c:set var="rid" value="${row.dataType == 'income' ? row.dataIeRegisterIncHeaderId : row.dataIeRegisterExpHeaderId}"/>
<tr><td><input type="checkbox" name="${row.dataType == 'income' ? 'dataIeRegisterIncId' : 'dataIeRegisterExpId'}" value="${rid}"/></td><td>${row.dataType}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td>${row.statusCode}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td>${row.totalCount}</td><td>${row.docNo}</td><td>${row.presentedBy}</td>
<td><a href="IERegisterImport.html?id=${rid}&dataType=${row.dataType}">Edit</a> <a href="IERegisterImport.html?cancelId=${rid}&dataType=${row.dataType}">Cancel</a></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
