<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type O (30 days) Detail</h3>
Rows: ${totalRow} Sum: <fmt:formatNumber value="${sumAmountStart}" pattern="#,##0.00"/> / <fmt:formatNumber value="${sumAmountEnd}" pattern="#,##0.00"/> (${countE})
<form:form modelAttribute="PayBack30Form" method="post" action="${pageContext.request.contextPath}/matching/TypeO30Detail.html">
Task <form:input path="matchingTaskCode"/> Name <form:input path="taskName"/>
<table border="1"><tr><th>Transaction</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Amount</th><th>Method</th><th>Status</th></tr>
<c:forEach var="row" items="${PayBack30Form.listOfPayBack30DetailBean}">
<tr><td>${row.transactionId}</td><td>${row.dataPaymentBean.applicationNo}</td><td><input name="insuredName${row.payBack30DetailId}" value="<c:out value="${row.dataPaymentBean.insuredName}"/>"></td><td><fmt:formatDate value="${row.dataPaymentBean.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.dataPaymentBean.amount}" pattern="#,##0.00"/></td>
<td><select name="payback${row.payBack30DetailId}"><c:forEach var="m" items="${PayBack30Form.listOfTypeOMethodId}"><option value="${m.typeOMethodId}" ${m.typeOMethodId == row.typeOMethodId ? 'selected' : ''}>${m.typeOMethodName}</option></c:forEach></select></td><td>${row.dataPaymentBean.statusCode}</td></tr>
</c:forEach></table>
<input type="submit" name="approve" value="Approve"> <input type="submit" name="unapprove" value="Unapprove">
</form:form>
<a href="${pageContext.request.contextPath}/matching/TypeO30.html">Back</a>
</body></html>
