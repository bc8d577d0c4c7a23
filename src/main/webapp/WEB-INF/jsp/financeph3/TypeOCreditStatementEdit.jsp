<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type O Credit Statement Entry</h3>
<c:set var="f" value="${VwDataTypeOCreditForm}"/>
<form:form modelAttribute="VwDataTypeOCreditForm" method="post" action="${pageContext.request.contextPath}/financeph3/TypeOCreditStatementEdit.html">
<form:hidden path="flagChk"/><form:hidden path="stFlag"/><form:hidden path="dataTypeoCreditStHeaderId"/>
Account <form:select path="bankAccountNo"><form:option value="">--</form:option><form:options items="${bankAccountList}"/></form:select>
Bank <form:input path="bankCode" size="4"/>
Method <form:select path="paymentMethodCode"><form:option value="">--</form:option><form:options items="${paymentMethodList}"/></form:select>
<input type="submit" name="search" value="Search">
<c:if test="${flag != 'view'}">
<h4>Type O credit rows</h4>
<table border="1"><tr><th></th><th>Id</th><th>Account</th><th>Method</th><th>Payment date</th><th>Policy</th><th>Insured</th><th>Amount</th><th>Fee</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="r">
<tr><td><input type="checkbox" name="transaction" value="${r.dataTypeOCreditDetailId}"></td><td>${r.transactionId}</td><td><c:out value="${r.bankAccountNo}"/></td><td><c:out value="${r.paymentMethodCode}"/></td><td><fmt:formatDate value="${r.paymentDate}" pattern="dd/MM/yyyy"/></td>
<td><c:out value="${r.policyNo}"/></td><td><c:out value="${r.insuredName}"/></td><td><fmt:formatNumber value="${r.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.feeAmount}" pattern="#,##0.00"/></td><td><c:out value="${r.statusName}"/></td></tr>
</c:forEach></table>
<input type="submit" name="add" value="Add">
</c:if>
<h4>Statement rows</h4>
<c:choose><c:when test="${flag == 'view'}">
<table border="1"><tr><th>Id</th><th>Account</th><th>Payment date</th><th>Policy</th><th>Amount</th><th>Fee</th><th></th></tr>
<c:forEach items="${requestScope.resultList}" var="r">
<tr><td>${r.transactionId}</td><td><c:out value="${r.bankAccountNo}"/></td><td><fmt:formatDate value="${r.paymentDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.policyNo}"/></td>
<td><fmt:formatNumber value="${r.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.feeAmount}" pattern="#,##0.00"/></td>
<td><c:if test="${not empty r.dataTypeoCreditDetailId}"><a href="${pageContext.request.contextPath}/financeph3/TypeOCreditStatementEdit.html?trans=1&delId=${r.dataTypeoCreditDetailId}&id=${f.dataTypeoCreditStHeaderId}&bankCode=${r.bankCode}&bankAccountNo=${r.bankAccountNo}&paymentMethodCode=${r.paymentMethodCode}">Remove</a></c:if></td></tr>
</c:forEach></table>
</c:when><c:otherwise>
<table border="1"><tr><th></th><th>Id</th><th>Account</th><th>Payment date</th><th>Policy</th><th>Amount</th><th>Fee</th></tr>
<c:forEach items="${resultListAdded}" var="r" varStatus="s">
<tr><td><input type="checkbox" name="transaction1" value="${r.transactionId}"><input type="hidden" name="listVwDataTypeOCreditBeans[${s.index}].transactionId" value="${r.dataTypeOCreditDetailId}"><input type="hidden" name="listVwDataTypeOCreditBeans[${s.index}].dataTypeOCreditDetailId" value="${r.dataTypeOCreditDetailId}"><input type="hidden" name="hiddenTransactions" value="${r.dataTypeOCreditDetailId}"></td>
<td>${r.transactionId}</td><td><c:out value="${r.bankAccountNo}"/></td><td><fmt:formatDate value="${r.paymentDate}" pattern="dd/MM/yyyy"/></td><td><c:out value="${r.policyNo}"/></td>
<td><fmt:formatNumber value="${r.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${r.feeAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach></table>
<c:if test="${not empty resultListAdded}"><input type="submit" name="cancel" value="Remove"></c:if>
</c:otherwise></c:choose>
<table>
<tr><td>Payback amount</td><td><fmt:formatNumber value="${f.paybackAmount}" pattern="#,##0.00"/></td><td>Fee</td><td><fmt:formatNumber value="${f.feeAmount}" pattern="#,##0.00"/></td></tr>
<tr><td>Payback (statement)</td><td><form:input path="payBackAmountNewSum"/></td><td>Fee (statement)</td><td><form:input path="feeAmountNewSum"/></td></tr>
<tr><td>Payback date</td><td><form:input path="paybackDate"/></td><td>Statement date</td><td><form:input path="stDate"/></td></tr>
</table>
<c:if test="${flag != 'view'}"><input type="submit" name="save" value="Save"></c:if>
</form:form>
</body></html>
