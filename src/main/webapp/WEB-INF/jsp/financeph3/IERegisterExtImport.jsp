<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Register from allocation</h3>
<form:form modelAttribute="VwAllocateDetailForm" method="post" action="${pageContext.request.contextPath}/financeph3/IERegisterExtImport.html">
<table>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Effective date (dd/MM/yyyy)</td><td><form:input path="effectiveDate"/></td></tr>
<tr><td>Seq no</td><td><form:input path="seqNo"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<h4>Income</h4>
<table border="1">
<tr><th></th><th>Bank account</th><th>Effective date</th><th>Title</th><th>Amount</th></tr>
<c:forEach items="${VwAllocateDetailForm.dataIeRegisterIncHeaderBeanList}" var="row" varStatus="s">
<tr><td><input type="checkbox" name="income" value="${s.index}:${row.bankAccountNo}"/></td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Expense</h4>
<table border="1">
<tr><th></th><th>Bank account</th><th>Effective date</th><th>Title</th><th>Amount</th></tr>
<c:forEach items="${VwAllocateDetailForm.dataIeRegisterExpHeaderBeanList}" var="row" varStatus="s">
<tr><td><input type="checkbox" name="expense" value="${s.index}:${row.bankAccountNo}"/></td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
