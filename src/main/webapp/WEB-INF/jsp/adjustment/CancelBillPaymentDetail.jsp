<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Cancel bill payment</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/adjustment/CancelBillPaymentDetail.html">
<form:hidden path="transactionId"/><form:hidden path="pageUrl"/><form:hidden path="effectiveDate"/><input type="hidden" name="cid" value="${bchk}">
<table>
<tr><td>Transaction ID</td><td>${DataTransformForm.transactionId}</td></tr>
<tr><td>Payment date</td><td><fmt:formatDate value="${DataTransformForm.paymentDate}" pattern="dd/MM/yyyy"/></td></tr>
<tr><td>Account</td><td>${DataTransformForm.bankCode} ${DataTransformForm.bankAccountNo}</td></tr>
<tr><td>Application no</td><td>${DataTransformForm.applicationNo}</td></tr>
<tr><td>Insured name</td><td>${DataTransformForm.insuredName}</td></tr>
<tr><td>Amount</td><td><fmt:formatNumber value="${DataTransformForm.amount}" pattern="#,##0.00"/></td></tr>
<tr><td>Status</td><td>${DataTransformForm.statusCode} (state ${DataTransformForm.stateId})</td></tr>
<tr><td>Cancel type</td><td><form:select path="cancelTypeId"><form:options items="${cancelTypeList}"/></form:select></td></tr>
<tr><td>Cancel date</td><td><form:input path="cancelDate" size="10"/> (dd/MM/yyyy)</td></tr>
<tr><td>Remark</td><td><form:input path="cancelRemark"/></td></tr>
</table>
<c:if test="${not empty accountNote}"><p>${accountNote} <input type="submit" name="saveAccount" value="Save account date"></p></c:if>
<input type="submit" name="save" value="Cancel payment">
<input type="submit" name="saveReconcile" value="Cancel (reconcile)">
<input type="submit" name="saveRevert" value="Revert cancel">
</form:form>
<a href="${ctx}/adjustment/CancelBillPayment.html?p=1">Back</a>
</body></html>
