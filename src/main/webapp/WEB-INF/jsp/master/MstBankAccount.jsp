<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank account</h3>
<form:form modelAttribute="MstBankAccountBean" method="post" action="${pageContext.request.contextPath}/master/MstBankAccount.html">
<table>
<tr><td>Bank</td><td><form:select path="mstBankBean.bankCode"><form:option value="">-</form:option><form:options items="${bankNameList}"/></form:select></td></tr>
<tr><td>Branch</td><td><form:select path="mstBankBranchBean.branchId"><form:option value="">-</form:option><form:options items="${bankBranchList}"/></form:select></td></tr>
<tr><td>Account type</td><td><form:select path="mstAccountTypeBean.accountTypeId"><form:option value="">-</form:option><form:options items="${bankAccountType}"/></form:select></td></tr>
<tr><td>Account no.</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>Account name</td><td><form:input path="bankAccountName"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstBankAccountEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Account no.</th><th>Bank code</th><th>Account name</th><th>Branch ID</th><th>Account type</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<c:url var="u" value="/master/MstBankAccountEntry.html"><c:param name="id" value="${row.bankCode}:${row.bankAccountNo}"/></c:url>
<tr><td><input type="checkbox" name="id" value="${row.bankCode}:${row.bankAccountNo}"></td><td><a href="${u}">${row.bankAccountNo}</a></td><td>${row.bankCode}</td><td>${row.bankAccountName}</td><td>${row.branchId}</td><td>${row.accountTypeId}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
