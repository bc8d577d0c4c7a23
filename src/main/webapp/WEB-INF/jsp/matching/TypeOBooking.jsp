<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type O Booking</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/matching/TypeOBooking.html">
<form:hidden path="transactionId"/>
<table>
<tr><td>Application No</td><td><form:input path="applicationNo"/></td><td>Insured Name</td><td><form:input path="insuredName"/></td></tr>
<tr><td>Bank Account</td><td><form:input path="bankAccountNo"/></td><td>Bank Branch</td><td><form:input path="bankBranchNo"/></td></tr>
<tr><td>Agency Code</td><td><form:input path="agencyCode"/></td><td>Amount</td><td><form:input path="amount"/></td></tr>
<tr><td>Booking Type</td><td><form:select path="bookingTypeId"><form:option value="">-</form:option><form:options items="${bookingTypeList}"/></form:select></td><td>Remark</td><td><form:input path="bookingRemark"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
