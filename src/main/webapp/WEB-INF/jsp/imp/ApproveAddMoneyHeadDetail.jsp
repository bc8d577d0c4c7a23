<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Approve Add Money (Head)</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/imp/ApproveAddMoneyHeadDetail.html">
<form:hidden path="transactionId"/>
<table>
<tr><td>Application No</td><td><form:input path="applicationNo"/></td><td>Insured Name</td><td><form:input path="insuredName"/></td></tr>
<tr><td>Payment Date</td><td><form:input path="paymentDate"/></td><td>Payment Method</td><td><form:select path="paymentMethodCode"><form:option value="">-</form:option><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Broker</td><td><form:select path="brokerId"><form:option value="">-</form:option><form:options items="${brokerList}"/></form:select></td><td>Add New Type</td><td><form:select path="addnewTypeId"><form:option value="">-</form:option><form:options items="${addnewTypeList}"/></form:select></td></tr>
<tr><td>Bank Branch No</td><td><form:input path="bankBranchNo"/></td><td>Credit Card No</td><td><form:input path="creditCardNo"/></td></tr>
<tr><td>Agency Code</td><td><form:input path="agencyCode"/></td><td>Agency Dept Code</td><td><form:input path="agencyDeptCode"/></td></tr>
<tr><td>Created By</td><td><form:select path="createdBy"><form:option value="">-</form:option><form:options items="${createdByList}"/></form:select></td><td></td><td></td></tr>
<tr><td>Amount</td><td><form:input path="amount"/></td><td>Fee</td><td><form:input path="feeAmount"/></td></tr>
<tr><td>VAT</td><td><form:input path="vatAmount"/></td><td>Net Amount</td><td><form:input path="netAmount"/></td></tr>
</table>
<input type="submit" name="approve" value="Approve" ${approveFlag}> <input type="submit" name="unapprove" value="Unapprove" ${approveFlag}>
</form:form>
</body></html>
