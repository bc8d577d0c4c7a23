<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type O Credit Detail</h3>
<c:set var="f" value="${VwDataTypeOCreditForm}"/>
<form:form modelAttribute="VwDataTypeOCreditForm" method="post" action="${pageContext.request.contextPath}/financeph31/DataTypeoCreditPh31Detail.html">
<form:hidden path="dataTypeOCreditHeaderId"/>
<p>Account <c:out value="${f.bankAccountNo}"/> Method <c:out value="${f.paymentMethodCode}"/> Total <fmt:formatNumber value="${f.totalAmount}" pattern="#,##0.00"/> Lines ${f.totalLine} Created <fmt:formatDate value="${f.createdDate}" pattern="dd/MM/yyyy"/></p>
<table border="1"><tr><th>Id</th><th>Payment date</th><th>Policy</th><th>Insured</th><th>Amount</th><th>Type</th><th>Remark</th><th>Statement date</th><th></th></tr>
<c:forEach items="${detailList}" var="r">
<c:set var="tid" value="${empty r.transactionId ? 'null' : r.transactionId}"/>
<tr><td>${r.transactionId}</td><td><fmt:formatDate value="${r.paymentDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.policyNo}"/></td><td><c:out value="${r.insuredName}"/></td><td><fmt:formatNumber value="${r.amount}" pattern="#,##0.00"/></td>
<td><select name="typeoCredit${tid}"><option value="">--</option><c:forEach items="${f.listOfTypeoCreditTypeCode}" var="t"><option value="${t.typeoCreditCode}"<c:if test="${t.typeoCreditCode == r.typeoCreditCode}"> selected</c:if>><c:out value="${t.typeoCreditName}"/></option></c:forEach></select></td>
<td><input name="typeoCreditRemark${tid}" value="<c:out value="${r.typeOCreditRemark}"/>"></td>
<td><input name="paybackDate${r.dataTypeOCreditDetailId}" value="<fmt:formatDate value="${r.stDate}" pattern="dd/MM/yyyy"/>" size="10"></td>
<td><a href="${pageContext.request.contextPath}/financeph31/DataTypeoCreditPh31Detail.html?idDel=${r.dataTypeOCreditDetailId}" onclick="return confirm('Delete?')">Delete</a></td></tr>
</c:forEach></table>
<input type="submit" name="approve" value="Approve"> <input type="submit" name="unapprove" value="Unapprove">
</form:form>
</body></html>
