<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bill payment: admin update detail</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/master/DataPaymentAdminUpdateDetail.html">
<form:hidden path="transactionId"/><form:hidden path="option3"/>
<table>
<tr><td>Transaction ID</td><td>${DataTransformForm.transactionId}</td></tr>
<tr><td>Bank</td><td><form:select path="bankCode"><form:option value="">-</form:option><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Bank branch no.</td><td><form:input path="bankBranchNo"/></td></tr>
<tr><td>Payment date (dd/MM/yyyy)</td><td><form:input path="paymentDate"/></td></tr>
<tr><td>Amount</td><td><form:input path="amount"/></td></tr>
<tr><td>Payment method</td><td><form:select path="paymentMethodCode"><form:option value="">-</form:option><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Credit card no.</td><td><form:input path="creditCardNo"/></td></tr>
<tr><td>Merchant ID</td><td><form:select path="merchantId"><form:option value="">-</form:option><form:options items="${merchantList}"/></form:select></td></tr>
<tr><td>Cheque no.</td><td><form:input path="chequeNo"/></td></tr>
<tr><td>Agent code (Ref1)</td><td><form:input path="agencyCode"/></td></tr>
<tr><td>Agent name</td><td><form:input path="chkEnpName"/></td></tr>
<tr><td>Agent department</td><td><form:input path="agencyDeptCode"/></td></tr>
<tr><td>Job section</td><td><form:input path="jobSection"/></td></tr>
<tr><td>Application no. (Ref2)</td><td><form:input path="applicationNo"/></td></tr>
<tr><td>Introducer ID</td><td><form:input path="agencyCodeIntro"/></td></tr>
<tr><td>Insurance type</td><td><form:select path="insuranceTypeCode"><form:option value="">-</form:option><form:options items="${listInsuranceCode}"/></form:select></td></tr>
<tr><td>Writing agent</td><td><form:input path="writingAgent"/></td></tr>
<tr><td>FPO</td><td><form:input path="fpo"/></td></tr>
<tr><td>Insured name</td><td><form:input path="insuredName"/></td></tr>
<tr><td>Top-up loan</td><td><form:checkbox path="topupLoanFlag" value="1"/></td></tr>
<tr><td>Gift</td><td><form:select path="giftCode"><form:option value="">-</form:option><form:options items="${giftList}"/></form:select></td></tr>
<tr><td>Project</td><td><form:select path="projectCode"><form:option value="">-</form:option><form:options items="${projectList}"/></form:select></td></tr>
<tr><td>Consent</td><td><form:select path="consentTypeCode"><form:option value="">-</form:option><form:options items="${listConsentType}"/></form:select></td></tr>
<tr><td>Consent date (dd/MM/yyyy)</td><td><form:input path="consentDate"/></td></tr>
<tr><td>State ID</td><td><form:input path="stateId"/></td></tr>
<tr><td>Status</td><td><form:select path="statusCode"><form:option value="">-</form:option><form:options items="${dataStatusList}"/></form:select></td></tr>
<tr><td>Matching task</td><td><form:select path="matchingTaskCode"><form:option value="">-</form:option><form:options items="${matchingTaskCodeList}"/></form:select></td></tr>
<tr><td>RC code</td><td><form:input path="rcCode"/></td></tr>
<tr><td>Remark (admin update)</td><td><form:input path="adminUpdateRemark" size="60"/></td></tr>
<tr><th colspan="2">Additional information</th></tr>
<tr><td>Agent ID (sign)</td><td><form:input path="dataPaymentAddInfoBean.agencySignId"/></td></tr>
<tr><td>Licence no.</td><td><form:input path="dataPaymentAddInfoBean.licenceNo"/></td></tr>
<tr><td>CIS no.</td><td><form:input path="dataPaymentAddInfoBean.cisNo"/></td></tr>
<tr><td>AO</td><td><form:input path="dataPaymentAddInfoBean.ao"/></td></tr>
<tr><td>Register no.</td><td><form:input path="dataPaymentAddInfoBean.registerNo"/></td></tr>
<tr><td>Top-up loan app. no.</td><td><form:input path="dataPaymentAddInfoBean.topupLoanAppNo"/></td></tr>
<tr><td>Bank loan</td><td><form:input path="dataPaymentAddInfoBean.bankLoan"/></td></tr>
<tr><td>Loan type 1</td><td><form:select path="dataPaymentAddInfoBean.bankLoanType1Id"><form:option value="">-</form:option><form:options items="${listLoanType1}"/></form:select></td></tr>
<tr><td>Loan type 2</td><td><form:select path="dataPaymentAddInfoBean.bankLoanType2Id"><form:option value="">-</form:option><form:options items="${listLoanType2}"/></form:select></td></tr>
<tr><td>Loan type 3</td><td><form:select path="dataPaymentAddInfoBean.bankLoanType3Id"><form:option value="">-</form:option><form:options items="${listLoanType3}"/></form:select></td></tr>
<tr><td>OP ID</td><td><form:input path="dataPaymentAddInfoBean.opId"/></td></tr>
<tr><td>Debt remark</td><td><form:input path="dataPaymentAddInfoBean.remarkDebt"/></td></tr>
</table>
<form:hidden path="dataPaymentAddInfoBean.createdBy"/><form:hidden path="dataPaymentAddInfoBean.createdDate"/><form:hidden path="dataPaymentAddInfoBean.licenceFlag"/><form:hidden path="dataPaymentAddInfoBean.agencyCode"/><form:hidden path="dataPaymentAddInfoBean.transferMti"/><form:hidden path="dataPaymentAddInfoBean.transferDate"/><form:hidden path="dataPaymentAddInfoBean.typeOBackAccNo"/><form:hidden path="dataPaymentAddInfoBean.typeOBackAddress"/><form:hidden path="dataPaymentAddInfoBean.typeOBackAddress2"/><form:hidden path="dataPaymentAddInfoBean.typeOBackAddress3"/><form:hidden path="dataPaymentAddInfoBean.typeOBackName"/><form:hidden path="dataPaymentAddInfoBean.bankLoanNo"/><form:hidden path="dataPaymentAddInfoBean.bankLoanTime"/><form:hidden path="dataPaymentAddInfoBean.registerDate"/><form:hidden path="dataPaymentAddInfoBean.bankBranchNoMTI"/><form:hidden path="dataPaymentAddInfoBean.bpWithoutStFlag"/><form:hidden path="dataPaymentAddInfoBean.bpWithoutStDate"/><form:hidden path="dataPaymentAddInfoBean.addressType"/><form:hidden path="dataPaymentAddInfoBean.zipCode"/>
<input type="submit" name="save" value="Save">
<input type="submit" name="save2ChkNew" value="Save and prepare">
<input type="submit" name="confirmSave" value="Confirm">
<input type="submit" name="unapprove" value="Unapprove">
<a href="${pageContext.request.contextPath}/master/DataPaymentAdminUpdate.html">Back</a>
<h4>Costs / discounts</h4>
<table>
<tr><td>Cost</td><td><form:select path="costingSelectCode"><form:option value="">-</form:option><form:options items="${costingList}"/></form:select>
 <form:input path="costingPrice"/> <input type="submit" name="addCosting" value="Add"> <input type="submit" name="remove" value="Remove"></td></tr>
</table>
<table border="1">
<tr><th></th><th>Cost</th><th>Amount</th></tr>
<c:forEach var="cp" items="${DataTransformForm.listOfCostingPrice}" varStatus="s">
<tr><td><input type="checkbox" name="deleteBox" value="${s.index}"><form:hidden path="listOfCostingPrice[${s.index}].costingPriceId"/><form:hidden path="listOfCostingPrice[${s.index}].costingId"/><form:hidden path="listOfCostingPrice[${s.index}].transactionId"/><form:hidden path="listOfCostingPrice[${s.index}].costingPrice"/><form:hidden path="listOfCostingPrice[${s.index}].mstCostingBean.costingName"/><form:hidden path="listOfCostingPrice[${s.index}].createdBy"/></td>
<td>${cp.mstCostingBean.costingName}</td><td><fmt:formatNumber value="${cp.costingPrice}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<c:if test="${not empty DataTransformForm.sumPriceList}"><p>Sum: <fmt:formatNumber value="${DataTransformForm.sumPriceList}" pattern="#,##0.00"/></p></c:if>
<h4>Receipt documents</h4>
<table>
<tr><td>In: book / no.</td><td><form:input path="bookNumberIn"/> <form:input path="seqNumberIn"/> <input type="submit" name="paymentReceiveIn" value="Add in"></td></tr>
<tr><td>Out: book / no.</td><td><form:input path="bookNumberOut"/> <form:input path="seqNumberOut"/> <input type="submit" name="paymentReceiveOut" value="Add out"></td></tr>
</table>
<input type="submit" name="removeReceive" value="Remove">
<table border="1">
<tr><th></th><th>Type</th><th>Book no.</th><th>No.</th></tr>
<c:forEach var="rd" items="${DataTransformForm.listOfIn}" varStatus="s">
<tr><td><input type="checkbox" name="deleteBoxReceive" value="${s.index}"><form:hidden path="listOfIn[${s.index}].paymentReceiveDocId"/><form:hidden path="listOfIn[${s.index}].transactionId"/><form:hidden path="listOfIn[${s.index}].paymentReceiveType"/><form:hidden path="listOfIn[${s.index}].bookNo"/><form:hidden path="listOfIn[${s.index}].seqNo"/><form:hidden path="listOfIn[${s.index}].createdBy"/></td>
<td>${rd.paymentReceiveType == 1 ? 'In' : 'Out'}</td><td>${rd.bookNo}</td><td>${rd.seqNo}</td></tr>
</c:forEach>
</table>
<h4>Fee</h4>
<table>
<tr><td>Total amount</td><td><form:input path="totalAmount"/></td></tr>
<tr><td>Fee</td><td><form:input path="feeAmount"/></td></tr>
<tr><td>VAT</td><td><form:input path="vatAmount"/></td></tr>
<tr><td>Net amount</td><td><form:input path="netAmount"/></td></tr>
<tr><td>Account date (dd/MM/yyyy)</td><td><form:input path="accountDate"/></td></tr>
</table>
<input type="submit" name="saveFeePrice" value="Save fee">
</form:form>
</body></html>
