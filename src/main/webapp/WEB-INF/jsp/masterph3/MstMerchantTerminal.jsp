<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Merchant Terminal</h3>
<form:form modelAttribute="MstMerchantTerminalForm" method="post" action="${pageContext.request.contextPath}/masterph3/MstMerchantTerminal.html">
<table>
<tr><td>MTL Branch No</td><td><form:input path="mtlBranchNo"/></td></tr>
<tr><td>MTL Branch Name</td><td><form:input path="mtlBranchName"/></td></tr>
<tr><td>Merchant ID</td><td><form:select path="merchantId"><form:option value="" label="--"/><form:options items="${merchantIdList}"/></form:select></td></tr>
<tr><td>Terminal ID</td><td><form:input path="terminalId"/></td></tr>
<tr><td>Bank Account</td><td><form:select path="bankAccountNo"><form:option value="" label="--"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Payment Method</td><td><form:select path="paymentMethod"><form:option value="" label="--"/><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Branch Type</td><td><form:input path="branchType"/></td></tr>
<tr><td>Payment Channel</td><td><form:input path="paymentChannel"/></td></tr>
<tr><td>Job Type</td><td><form:input path="jobType"/></td></tr>
<tr><td>Group Account</td><td><form:input path="groupAccount"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Delete">
<a href="${pageContext.request.contextPath}/masterph3/MstMerchantTerminalImport.html">Import</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Branch No</th><th>Branch Name</th><th>Merchant ID</th><th>Terminal ID</th><th>Account</th><th>Payment Method</th><th>Branch Type</th><th>Payment Channel</th><th>Job Type</th><th>Group Account</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="transaction" value="${row.mstMerchantTerminalId}"></td><td>${row.mtlBranchNo}</td><td>${row.mtlBranchName}</td><td>${row.merchantId}</td><td>${row.terminalId}</td><td>${row.bankAccountNo}</td><td>${row.paymentMethod}</td><td>${row.branchType}</td><td>${row.paymentChannel}</td><td>${row.jobType}</td><td>${row.groupAccount}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
