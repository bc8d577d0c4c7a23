<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Matching New Job</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/matching/MatchingNewJobEdit.html">
<form:hidden path="transactionId"/>
<form:hidden path="preUwStatusCode"/><form:hidden path="preUwPreApprove"/>
<table>
<tr><td>Application No</td><td><form:input path="applicationNo"/></td><td>Insured Name</td><td><form:input path="insuredName"/></td></tr>
<tr><td>Bank Account</td><td><form:input path="bankAccountNo" readonly="true"/></td><td>Bank Branch</td><td><form:input path="bankBranchNo"/></td></tr>
<tr><td>Payment Date</td><td><form:input path="paymentDate"/></td><td>Amount</td><td><form:input path="amount"/></td></tr>
<tr><td>Agency Code</td><td><form:input path="agencyCode"/></td><td>Agency Dept Code</td><td><form:input path="agencyDeptCode"/></td></tr>
<tr><td>Agency Code Intro</td><td><form:input path="agencyCodeIntro"/></td><td>Writing Agent</td><td><form:input path="writingAgent"/> ${defaultWritingAgent}</td></tr>
<tr><td>RC Code Intro</td><td><form:input path="rcCodeIntro"/></td><td>Channel Code</td><td><form:input path="channelCode"/></td></tr>
<tr><td>RC Code</td><td><form:input path="rcCode"/></td><td>RC Code Dept</td><td><form:input path="rcCodeDept"/></td></tr>
<tr><td>Job Section</td><td><form:input path="jobSection"/></td><td>FPO</td><td><form:input path="fpo"/></td></tr>
<tr><td>Consent Type</td><td><form:select path="consentTypeCode"><form:option value="">-</form:option><form:options items="${listConsentType}"/></form:select></td><td>Consent Date</td><td><form:input path="consentDate"/></td></tr>
<tr><td>Gift</td><td><form:select path="giftCode"><form:option value="">-</form:option><form:options items="${giftList}"/></form:select></td><td>Project</td><td><form:select path="projectCode"><form:option value="">-</form:option><form:options items="${projectList}"/></form:select></td></tr>
<tr><td>Insurance Type</td><td><form:select path="insuranceTypeCode"><form:option value="">-</form:option><form:options items="${insuranceTypeList}"/></form:select></td><td>Booking Date</td><td><form:input path="bookingDate"/></td></tr>
<tr><td>Top-up loan</td><td><form:checkbox path="topupLoanFlag" value="1"/></td><td>Save option</td><td><form:input path="option3"/></td></tr>
<tr><td>Agent sign id</td><td><form:input path="dataPaymentAddInfoBean.agencySignId"/></td><td>Licence No</td><td><form:input path="dataPaymentAddInfoBean.licenceNo"/><form:hidden path="dataPaymentAddInfoBean.createdBy"/></td></tr>
<tr><td>CIS No</td><td><form:input path="dataPaymentAddInfoBean.cisNo"/></td><td>Bank loan no</td><td><form:input path="dataPaymentAddInfoBean.bankLoanNo"/></td></tr>
<tr><td>Loan type 1</td><td><form:select path="dataPaymentAddInfoBean.bankLoanType1Id"><form:option value="">-</form:option><form:options items="${listLoanType1}"/></form:select></td><td>Loan type 2</td><td><form:select path="dataPaymentAddInfoBean.bankLoanType2Id"><form:option value="">-</form:option><form:options items="${listLoanType2}"/></form:select></td></tr>
<tr><td>Loan type 3</td><td><form:select path="dataPaymentAddInfoBean.bankLoanType3Id"><form:option value="">-</form:option><form:options items="${listLoanType3}"/></form:select></td><td>Debt remark</td><td><form:input path="dataPaymentAddInfoBean.remarkDebt"/></td></tr>
</table>
<h4>Costing</h4>
<table border="1"><tr><th></th><th>Costing</th><th>Price</th></tr>
<c:forEach var="cp" items="${DataTransformForm.listOfCostingPrice}" varStatus="st">
<tr><td><input type="checkbox" name="deleteBox" value="${st.index}"></td><td>${cp.costingId}<form:hidden path="listOfCostingPrice[${st.index}].costingId"/><form:hidden path="listOfCostingPrice[${st.index}].costingPriceId"/><form:hidden path="listOfCostingPrice[${st.index}].transactionId"/></td><td><form:input path="listOfCostingPrice[${st.index}].costingPrice"/></td></tr>
</c:forEach></table>
<input type="submit" name="remove" value="Remove selected">
Costing <form:select path="costingSelectCode"><form:option value="">-</form:option><form:options items="${costingList}"/></form:select> Price <form:input path="costingPrice"/> <input type="submit" name="addCosting" value="Add costing">
<h4>Payment receive documents</h4>
<table border="1"><tr><th></th><th>Type</th><th>Book No</th><th>Seq No</th><th>Date</th></tr>
<c:forEach var="d" items="${DataTransformForm.listOfIn}" varStatus="st">
<tr><td><input type="checkbox" name="deleteBoxReceive" value="${st.index}"></td><td>${d.paymentReceiveType}<form:hidden path="listOfIn[${st.index}].paymentReceiveType"/><form:hidden path="listOfIn[${st.index}].paymentReceiveDocId"/><form:hidden path="listOfIn[${st.index}].transactionId"/></td><td><form:input path="listOfIn[${st.index}].bookNo"/></td><td><form:input path="listOfIn[${st.index}].seqNo"/></td><td><form:input path="listOfIn[${st.index}].paymentReceiveDate"/></td></tr>
</c:forEach></table>
<input type="submit" name="removeReceive" value="Remove selected"><br>
In: Book <form:input path="bookNumberIn"/> Seq <form:input path="seqNumberIn"/> Date <form:input path="paymentReceiveDateIn"/> <input type="submit" name="paymentReceiveIn" value="Add in"><br>
Out: Book <form:input path="bookNumberOut"/> Seq <form:input path="seqNumberOut"/> Date <form:input path="paymentReceiveDateOut"/> <input type="submit" name="paymentReceiveOut" value="Add out"><br>
<input type="submit" name="save" value="Save"> <input type="submit" name="save2ChkNew" value="Save and send">
<c:if test="${foundWF == 'notfound'}"><input type="submit" name="confirmSave" value="Confirm Save"></c:if>
<input type="submit" name="unapprove" value="Unapprove">
</form:form>
<a href="${pageContext.request.contextPath}/matching/MatchingNewJob.html">Back</a>
</body></html>
