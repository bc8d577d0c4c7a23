<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bill Payment Transaction</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="t" value="${DataTransformLogForm}"/>
<table border="1">
<tr><th>Transaction ID</th><th>Application no.</th><th>Insured name</th><th>Bank</th><th>Account no.</th><th>Payment date</th><th>Amount</th><th>State</th><th>Status</th><th>Policy no.</th><th>Policy name</th><th>Policy status</th><th>Policy amount</th></tr>
<tr><td>${t.transactionId}</td><td>${t.applicationNo}</td><td>${t.insuredName}</td><td>${t.bankCode}</td><td>${t.bankAccountNo}</td><td><fmt:formatDate value="${t.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${t.amount}" pattern="#,##0.00"/></td><td>${t.stateId}</td><td>${t.statusCode}</td><td>${t.policyNo}</td><td>${t.policyInsuredName}</td><td>${t.policyStatus}</td><td><fmt:formatNumber value="${t.policyAmount}" pattern="#,##0.00"/></td></tr>
</table>
<form:form modelAttribute="DataTransformLogForm" method="post" action="${ctx}/log/BPTransectionLog.html">
<form:hidden path="transactionId"/>
<input type="submit" name="searchPolicy" value="ตรวจสอบกรมธรรม์">
<h4>ค่าใช้จ่าย / ธรรมเนียม</h4>
Amount <form:input path="amount"/> Fee <form:input path="feeAmount"/> VAT <form:input path="vatAmount"/> Net <form:input path="netAmount"/><br>
Account date <form:input path="accountDate"/> Fee account date <form:input path="feeAccountDate"/> WHT account date <form:input path="whtTaxAccountDate"/> (dd/MM/yyyy)<br>
<input type="submit" name="saveFeePrice" value="Save fee">
<h4>ค่าจ่าย</h4>
<form:select path="costingSelectCode"><form:options items="${costingList}"/></form:select> Price <form:input path="costingPrice"/>
<input type="submit" name="addCosting" value="Add">
<table border="1">
<tr><th>Costing</th><th>Price</th></tr>
<c:forEach items="${t.listOfCostingPrice}" var="row" varStatus="s">
<tr><td>${row.mstCostingBean.costingName}<form:hidden path="listOfCostingPrice[${s.index}].costingId"/><form:hidden path="listOfCostingPrice[${s.index}].mstCostingBean.costingName"/></td><td><fmt:formatNumber value="${row.costingPrice}" pattern="#,##0.00"/><form:hidden path="listOfCostingPrice[${s.index}].costingPrice"/></td></tr>
</c:forEach>
</table>
<c:if test="${not empty t.sumPriceList}">Total <fmt:formatNumber value="${t.sumPriceList}" pattern="#,##0.00"/></c:if>
<h4>ใบเสร็จรับเงินชั่วคราว</h4>
In: book <form:input path="bookNumberIn"/> no. <form:input path="seqNumberIn"/> date <form:input path="paymentReceiveDateIn"/>
<input type="submit" name="paymentReceiveIn" value="Add in"><br>
Out: book <form:input path="bookNumberOut"/> no. <form:input path="seqNumberOut"/> date <form:input path="paymentReceiveDateOut"/>
<input type="submit" name="paymentReceiveOut" value="Add out"><br>
Type <input type="radio" name="paymentType" value="1" checked>In <input type="radio" name="paymentType" value="2">Out
<input type="submit" name="paymentReceive" value="Add receipt">
<table border="1">
<tr><th></th><th>Type</th><th>Book</th><th>No.</th><th>Date</th></tr>
<c:forEach items="${t.listOfIn}" var="row" varStatus="s">
<tr><td><input type="checkbox" name="deleteBoxReceive" value="${s.index}"></td><td>${row.paymentReceiveType.intValue() == 1 ? 'In' : 'Out'}<form:hidden path="listOfIn[${s.index}].paymentReceiveType"/><form:hidden path="listOfIn[${s.index}].transactionId"/></td><td>${row.bookNo}<form:hidden path="listOfIn[${s.index}].bookNo"/></td><td>${row.seqNo}<form:hidden path="listOfIn[${s.index}].seqNo"/></td><td><fmt:formatDate value="${row.paymentReceiveDate}" pattern="dd/MM/yyyy"/><form:hidden path="listOfIn[${s.index}].paymentReceiveDate"/></td></tr>
</c:forEach>
</table>
<input type="submit" name="removeReceive" value="Remove"> <input type="submit" name="savePaymentReceive" value="Save receipts">
<h4>ข้อมูลเพิ่มเติม</h4>
<form:hidden path="dataPaymentAddInfoBean.createdBy"/><form:hidden path="dataPaymentAddInfoBean.createdDate"/>
Agency code <form:input path="dataPaymentAddInfoBean.agencyCode"/> Licence no. <form:input path="dataPaymentAddInfoBean.licenceNo"/> CIS no. <form:input path="dataPaymentAddInfoBean.cisNo"/><br>
Register no. <form:input path="dataPaymentAddInfoBean.registerNo"/> Register date <form:input path="dataPaymentAddInfoBean.registerDate"/><br>
Loan type 1 <form:select path="dataPaymentAddInfoBean.bankLoanType1Id"><form:option value="" label=""/><form:options items="${listLoanType1}"/></form:select>
Loan type 2 <form:select path="dataPaymentAddInfoBean.bankLoanType2Id"><form:option value="" label=""/><form:options items="${listLoanType2}"/></form:select>
Loan type 3 <form:select path="dataPaymentAddInfoBean.bankLoanType3Id"><form:option value="" label=""/><form:options items="${listLoanType3}"/></form:select><br>
Loan no. <form:input path="dataPaymentAddInfoBean.bankLoanNo"/> Loan amount <form:input path="dataPaymentAddInfoBean.bankLoan"/> Topup loan app no. <form:input path="dataPaymentAddInfoBean.topupLoanAppNo"/><br>
Consent type <form:select path="consentTypeCode"><form:option value="" label=""/><form:options items="${listConsentType}"/></form:select>
Insurance <form:select path="insuranceTypeCode"><form:option value="" label=""/><form:options items="${listInsuranceCode}"/></form:select>
Gift <form:select path="giftCode"><form:option value="" label=""/><form:options items="${giftList}"/></form:select>
Project <form:select path="projectCode"><form:option value="" label=""/><form:options items="${projectList}"/></form:select><br>
Type O <form:select path="typeoTypeId"><form:option value="" label=""/><form:options items="${TypeoTypeList}"/></form:select>
Type O method <form:select path="typeoMethodId"><form:option value="" label=""/><form:options items="${TypeoMethodList}"/></form:select>
Payback receive type <form:select path="paybackReceiveTypeId"><form:option value="" label=""/><form:options items="${PaybackReceiveTypeList}"/></form:select><br>
<input type="submit" name="saveAddInfo" value="Save info">
<h4>หมายเหตุ</h4>
<form:input path="additionalInfo" size="60"/> <input type="submit" name="saveAdditionalInfo" value="Add note">
</form:form>
<h4>Consolidate / Split</h4>
<table border="1">
<tr><th>Transaction ID</th><th>Application no.</th><th>Payment date</th><th>Amount</th><th>Status</th></tr>
<c:forEach items="${resultConsolidateSplit}" var="row">
<tr><td><a href="${ctx}/log/BPTransectionLog.html?id=${row.transactionId}">${row.transactionId}</a></td><td>${row.applicationNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusName}</td></tr>
</c:forEach>
</table>
<h4>Log</h4>
<table border="1">
<tr><th>User</th><th>Status</th><th>Action time</th><th>Page</th><th>Info</th></tr>
<c:forEach items="${resultListLog}" var="row">
<tr><td>${row.userId}</td><td>${row.statusName}</td><td><fmt:formatDate value="${row.actionTime.time}" pattern="dd/MM/yyyy HH:mm:ss"/></td><td>${row.pageCode}</td><td>${row.additionalInfo}</td></tr>
</c:forEach>
</table>
</body></html>
