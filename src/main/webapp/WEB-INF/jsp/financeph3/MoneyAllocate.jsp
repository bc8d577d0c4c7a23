<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Money Allocate</h3>
<form:form modelAttribute="VwAllocateMstForm" method="post" action="${pageContext.request.contextPath}/financeph3/MoneyAllocate.html">
<input type="hidden" name="id" value="<c:out value="${param.id}${param.headerId}"/>">
<input type="hidden" name="effectiveDate" value="<c:out value="${param.effectiveDate}"/>">
<input type="hidden" name="openBalanceDate" value="<c:out value="${param.openBalanceDate}"/>">
<input type="hidden" name="previousAllocateDate" value="<c:out value="${param.previousAllocateDate}"/>">
<input type="hidden" name="rbalRepDate" value="<c:out value="${param.rbalRepDate}"/>">
<table>
<tr><td>Allocate date</td><td><form:input path="allocateEffectiveDate"/></td>
<td>Inc/Exp date</td><td><form:input path="incExpEffectiveDate"/></td></tr>
<tr><td>RBAL rep date</td><td><form:input path="rbalRepEffectiveDate"/></td>
<td>Previous allocate date</td><td><form:input path="preAllocateEffectiveDate"/></td></tr>
<tr><td>Est. expense</td><td><fmt:formatNumber value="${sumAmountByDataMoneyEstExpense}" pattern="#,##0.00"/><input type="hidden" name="estExpenseAmount" value="${sumAmountByDataMoneyEstExpense}"></td>
<td>Cheque not cleared</td><td><fmt:formatNumber value="${sumAmountByDataAs400Expense}" pattern="#,##0.00"/><input type="hidden" name="chequeAmount" value="${sumAmountByDataAs400Expense}"></td></tr>
</table>
<c:if test="${empty param.id and empty param.headerId}">
<input type="submit" name="adding" value="Adding"> <input type="submit" name="loading" value="Loading">
</c:if>
<c:if test="${not empty statusCode}"><p>Status: <c:out value="${statusCode}"/></p></c:if>
<c:if test="${not empty VwAllocateMstForm.vwAllocateMstBeanList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th>#</th><th>Bank</th><th>Account</th><th>To account</th><th>Available balance</th><th>Balance acc.</th><th>RBAL rep</th><th>Previous allocate</th><th>Est. income</th><th>Allocate balance</th><th>Allocate amount</th></tr>
<c:forEach items="${VwAllocateMstForm.vwAllocateMstBeanList}" var="row" varStatus="s">
<tr><td>${s.count}</td><td><c:out value="${row.bankName}"/></td><td><c:out value="${row.bankAccountNo}"/></td><td><c:out value="${row.toBankAccountNo}"/></td>
<td><fmt:formatNumber value="${row.availableBalance}" pattern="#,##0.00"/></td>
<td><fmt:formatNumber value="${row.balanceAccAmount}" pattern="#,##0.00"/></td>
<td><fmt:formatNumber value="${row.rbalRepAmount}" pattern="#,##0.00"/></td>
<td><fmt:formatNumber value="${row.previousAllocateAmount}" pattern="#,##0.00"/></td>
<td><fmt:formatNumber value="${row.estIncomeAmount}" pattern="#,##0.00"/></td>
<td><fmt:formatNumber value="${row.allocateBalanceAmount}" pattern="#,##0.00"/></td>
<td><form:input path="vwAllocateMstBeanList[${s.index}].allocateAmount"/>
<form:hidden path="vwAllocateMstBeanList[${s.index}].bankAccountNo"/><form:hidden path="vwAllocateMstBeanList[${s.index}].toBankAccountNo"/>
<form:hidden path="vwAllocateMstBeanList[${s.index}].bankCode"/><form:hidden path="vwAllocateMstBeanList[${s.index}].toBankCode"/>
<form:hidden path="vwAllocateMstBeanList[${s.index}].bankName"/><form:hidden path="vwAllocateMstBeanList[${s.index}].seqNo"/>
<form:hidden path="vwAllocateMstBeanList[${s.index}].availableBalance"/><form:hidden path="vwAllocateMstBeanList[${s.index}].availableBalanceDate"/>
<form:hidden path="vwAllocateMstBeanList[${s.index}].balanceAccAmount"/><form:hidden path="vwAllocateMstBeanList[${s.index}].rbalRepAmount"/>
<form:hidden path="vwAllocateMstBeanList[${s.index}].previousAllocateAmount"/><form:hidden path="vwAllocateMstBeanList[${s.index}].allocateBalanceAmount"/>
<form:hidden path="vwAllocateMstBeanList[${s.index}].estIncomeAmount"/><form:hidden path="vwAllocateMstBeanList[${s.index}].estAllocateAmount"/>
<form:hidden path="vwAllocateMstBeanList[${s.index}].defaultAllocateFlag"/><form:hidden path="vwAllocateMstBeanList[${s.index}].dataAllocateDetailId"/>
<form:hidden path="vwAllocateMstBeanList[${s.index}].dataAllocateHeaderId"/></td></tr>
</c:forEach>
</table>
<input type="submit" name="save" value="Save"> <input type="submit" name="cancel" value="Cancel">
</c:if>
</form:form>
</body></html>
