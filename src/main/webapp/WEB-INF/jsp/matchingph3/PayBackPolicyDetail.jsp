<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Pay Back (Policy) Detail</h3>
<form:form modelAttribute="DataTypeoAppForm" method="post" action="${pageContext.request.contextPath}/matchingph3/PayBackPolicyDetail.html">
Policy <form:input path="policyNo"/> Transaction <form:input path="transactionId"/>
<c:if test="${not empty requestScope.resultList}">Rows ${dataSize} Sum <fmt:formatNumber value="${sum}" pattern="#,##0.00"/>
<table border="1"><tr><th></th><th>Transaction</th><th>Application No</th><th>Insured Name</th><th>Payment Date</th><th>Net</th><th>Status</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><input type="checkbox" name="transaction" value="${row.transactionId}"></td><td>${row.transactionId}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.typeoNetAmount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach></table></c:if>
<table>
<tr><td>Money</td><td><form:select path="typeoMoneyCode"><form:option value="">-</form:option><form:options items="${TypeoMethodList}"/></form:select></td><td>Net</td><td><form:input path="typeoNetAmount"/></td></tr>
<tr><td>Reason 1</td><td><form:select path="typeoReason1Code"><form:option value="">-</form:option><form:options items="${TypeoTypeList}"/></form:select></td><td>Reason 2</td><td><form:select path="typeoReason2Code"><form:option value="">-</form:option><form:options items="${PaybackReceiveTypeList}"/></form:select></td></tr>
<tr><td>Medical fee</td><td><form:input path="medicalFeeAmount"/></td><td>Free look fee</td><td><form:input path="freeLookFeeAmount"/></td></tr>
<tr><td>Other fee</td><td><form:input path="otherFeeAmount"/></td><td>Other fee name</td><td><form:input path="otherFeeName"/></td></tr>
<tr><td>Receiver</td><td><form:input path="receiveName"/></td><td>Remark</td><td><form:input path="typeoRemark"/></td></tr>
</table>
Match <form:select path="typeoMatchFlag"><form:option value="0">No</form:option><form:option value="1">Yes</form:option></form:select>
<input type="submit" name="save" value="Save"> <input type="submit" name="saveMatch" value="Save and send"> <input type="submit" name="unapprove" value="Unapprove">
</form:form>
<a href="${pageContext.request.contextPath}/matchingph3/PayBackPolicy.html">Back</a>
</body></html>
