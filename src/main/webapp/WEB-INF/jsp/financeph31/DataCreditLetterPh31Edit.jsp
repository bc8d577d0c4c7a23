<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Credit Letter Entry</h3>
<form:form modelAttribute="VwDataPaymentDlForm" method="post" action="${pageContext.request.contextPath}/financeph31/DataCreditLetterPh31Edit.html">
Account <form:select path="bankIdNAccountNo"><form:option value="">--</form:option><form:options items="${bankAccountList}"/></form:select>
Method <form:select path="paymentMethodCode"><form:option value="">--</form:option><form:options items="${paymentMethodList}"/></form:select>
<input type="submit" name="search" value="Search">
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1"><tr><th></th><th>Id</th><th>Account</th><th>Method</th><th>Payment date</th><th>Policy</th><th>Insured</th><th>Amount</th><th>Type</th><th>Letter no.</th></tr>
<c:forEach items="${requestScope.resultList}" var="r">
<tr><td><input type="checkbox" name="transaction" value="${r.dataTypeOCreditDetailId}"></td><td>${r.transactionId}</td><td><c:out value="${r.bankAccountNo}"/></td><td><c:out value="${r.paymentMethodCode}"/></td>
<td><fmt:formatDate value="${r.paymentDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.policyNo}"/></td><td><c:out value="${r.insuredName}"/></td><td><fmt:formatNumber value="${r.amount}" pattern="#,##0.00"/></td>
<td><c:out value="${r.typeoCreditName}"/></td><td><c:out value="${r.creditLetterNo}"/></td></tr>
</c:forEach></table>
<input type="submit" name="save" value="Save letter">
</c:if>
</form:form>
</body></html>
