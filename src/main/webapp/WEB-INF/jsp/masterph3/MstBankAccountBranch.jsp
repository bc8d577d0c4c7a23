<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank Account Branch</h3>
<form:form modelAttribute="MstBankAccountBranchBean" method="post" action="${pageContext.request.contextPath}/masterph3/MstBankAccountBranch.html">
<table>
<tr><td>Bank Account</td><td><form:select path="bankAccountNo"><form:option value="" label="--"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Head Account</td><td><form:input path="headBankAccountNo"/></td></tr>
<tr><td>Account Name</td><td><form:input path="bankAccountName"/></td></tr>
<tr><td>MT Account Name</td><td><form:input path="mtBankAccountName"/></td></tr>
<tr><td>MT Branch ID</td><td><form:input path="mtBranchId"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="" label="--"/><form:option value="1" label="1 : ใช้งาน"/><form:option value="0" label="0 : ไม่ใช้งาน"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/masterph3/MstBankAccountBranchEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Account</th><th>Head Account</th><th>Account Name</th><th>MT Account Name</th><th>MT Branch</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="id" value="${row.bankAccountNo}"></td><td><a href="${pageContext.request.contextPath}/masterph3/MstBankAccountBranchEntry.html?bankNo=${row.bankAccountNo}&checkupdate=true">${row.bankAccountNo}</a></td><td>${row.headBankAccountNo}</td><td>${row.bankAccountName}</td><td>${row.mtBankAccountName}</td><td>${row.mtBranchId}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
