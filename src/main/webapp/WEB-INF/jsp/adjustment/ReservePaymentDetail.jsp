<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Reserve payment</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataTransformForm" method="post" action="${ctx}/adjustment/ReservePaymentDetail.html">
<form:hidden path="transactionId"/><form:hidden path="bankAccountNo"/>
<table>
<tr><td>Transaction ID</td><td>${DataTransformForm.transactionId}</td></tr>
<tr><td>Payment date</td><td><fmt:formatDate value="${DataTransformForm.paymentDate}" pattern="dd/MM/yyyy"/></td></tr>
<tr><td>Account</td><td>${DataTransformForm.bankCode} ${DataTransformForm.bankAccountNo}</td></tr>
<tr><td>Status</td><td>${DataTransformForm.statusCode} (state ${DataTransformForm.stateId})</td></tr>
<tr><td>Reserved by</td><td>${DataTransformForm.userName}</td></tr>
<tr><td>Branch</td><td><form:input path="bankBranchNo"/></td></tr>
<tr><td>Amount</td><td><form:input path="amount"/></td></tr>
<tr><td>Application no</td><td><form:input path="applicationNo"/></td></tr>
<tr><td>Agency</td><td><form:input path="agencyCode"/></td></tr>
<tr><td>Insured name</td><td><form:input path="insuredName"/></td></tr>
<tr><td>Reason</td><td><form:select path="bookingTypeId"><form:option value="">--</form:option><form:options items="${bookingTypeList}"/></form:select></td></tr>
<tr><td>Remark</td><td><form:input path="bookingRemark"/></td></tr>
</table>
<input type="submit" name="save" value="Reserve">
<input type="submit" name="unapprove" value="Release reservation">
</form:form>
<a href="${ctx}/adjustment/ReservePayment.html?p=1">Back</a>
</body></html>
