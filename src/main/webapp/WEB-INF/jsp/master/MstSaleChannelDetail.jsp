<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Sale Channel Detail</h3>
<form:form modelAttribute="MstSaleChannelDetail" method="post" action="${pageContext.request.contextPath}/master/MstSaleChannelDetail.html">
<form:hidden path="saleChannelBankAccountId"/>
<form:hidden path="createdBy"/>
<form:hidden path="createdDate"/>
<table>
<tr><td>Sale Channel</td><td><form:select path="saleChannelId"><form:option value="" label="--"/><form:options items="${saleChannelList}"/></form:select></td></tr>
<tr><td>Bank</td><td><form:select path="bankCode"><form:option value="" label="--"/><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Bank Account</td><td><form:select path="bankAccountNo"><form:option value="" label="--"/><form:options items="${bankAccountNoList}"/></form:select></td></tr>
<tr><td>Sys Code</td><td><form:input path="sysCode"/></td></tr>
<tr><td>Account Code</td><td><form:input path="accountCode"/></td></tr>
<tr><td>Partner Code</td><td><form:input path="partnerCode"/></td></tr>
<tr><td>Required Job Section</td><td><form:select path="requiredJobSection"><form:option value="1"/><form:option value="0"/></form:select></td></tr>
<tr><td>Init Payment Addinfo</td><td><form:select path="initPaymentAddinfo"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>Init Outbound Billing</td><td><form:select path="initOutboundBilling"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>Validate Outbound Status</td><td><form:select path="validateOutboundStatus"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>Default Writing Agent</td><td><form:input path="defaultWritingAgent"/></td></tr>
<tr><td>Default Job Section Flag</td><td><form:input path="defaultJobSectionFlag"/></td></tr>
<tr><td>Manual Job Section Flag</td><td><form:input path="manualJobSectionFlag"/></td></tr>
<tr><td>Fee per Item</td><td><form:input path="feePerItemRate"/></td></tr>
<tr><td>WHT Fee %</td><td><form:input path="whtFeePercentRate"/></td></tr>
<tr><td>Pre-underwrite Flag</td><td><form:input path="preUnderWriteFlag"/></td></tr>
<tr><td>DSA Flag</td><td><form:input path="dsaFlag"/></td></tr>
<tr><td>RC Code Flag</td><td><form:input path="rcCodeFlag"/></td></tr>
<tr><td>Channel Flag</td><td><form:input path="channelFlag"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="" label="--"/><form:option value="1" label="1 : ใช้งาน"/><form:option value="0" label="0 : ไม่ใช้งาน"/></form:select></td></tr>
</table>
<h4>Payment Methods</h4>
<table border="1">
<tr><th></th><th>Payment Method</th><th>File Format</th></tr>
<c:forEach items="${MstSaleChannelDetail.listOfMstSaleChannelPayment}" var="pay" varStatus="st">
<tr><td><input type="checkbox" name="ids" value="${st.index}"></td>
<td><form:select path="listOfMstSaleChannelPayment[${st.index}].paymentMethodCode"><form:option value="" label="--"/><form:options items="${paymentMethodList}"/></form:select></td>
<td><form:select path="listOfMstSaleChannelPayment[${st.index}].fileFormatId"><form:option value="" label="--"/><form:options items="${fileFormatList}"/></form:select></td></tr>
</c:forEach>
</table>
<input type="submit" name="add" value="Add Payment Method">
<input type="submit" name="deleteData" value="Remove Selected">
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstSaleChannel.html?p=1">Back</a>
</form:form>
</body></html>
