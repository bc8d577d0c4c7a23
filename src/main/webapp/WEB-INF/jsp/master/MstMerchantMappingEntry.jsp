<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Merchant Mapping Entry</h3>
<form:form modelAttribute="MstMerchantMappingForm" method="post" action="${pageContext.request.contextPath}/master/MstMerchantMappingEntry.html">
<form:hidden path="merchantMappingId"/>
<table>
<tr><td>Merchant ID</td><td><form:input path="merchantId"/></td></tr>
<tr><td>Bank Account</td><td><form:select path="bankAccountNo"><form:option value="" label="--"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Payment Method</td><td><form:select path="paymentMethodCode"><form:option value="" label="--"/><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>Merchant Type</td><td><form:input path="merchantType"/></td></tr>
<tr><td>Fee Rate</td><td><form:input path="feeRate"/></td></tr>
<tr><td>Payment Note</td><td><form:input path="paymentNote"/></td></tr>
<tr><td>Remark</td><td><form:input path="remark"/></td></tr>
<tr><td>Work Type</td><td><form:select path="workTypeId"><form:option value="" label="--"/><form:options items="${workTypeIdList}"/></form:select></td></tr>
<tr><td>Matching Task Code</td><td><form:input path="matchingTaskCode"/></td></tr>
<tr><td>Seq No</td><td><form:input path="seqNo"/></td></tr>
<tr><td>Display Card Type</td><td><form:input path="displayCardType"/></td></tr>
<tr><td>MPOS</td><td><form:select path="mposFlag"><form:option value="" label="--"/><form:option value="1"/><form:option value="0"/></form:select></td></tr>
</table>
<h4>Merchant by Team</h4>
<table border="1">
<tr><th></th><th>Merchant ID</th><th>Group Account</th><th>Matching Task</th></tr>
<c:forEach items="${MstMerchantMappingForm.listOfMstMerchantByTeam}" var="t" varStatus="st">
<tr><td><input type="checkbox" name="ids" value="${t.merchantByTeamId}${empty t.keyAddData ? '' : ':new'}">
<form:hidden path="listOfMstMerchantByTeam[${st.index}].merchantByTeamId"/><form:hidden path="listOfMstMerchantByTeam[${st.index}].keyAddData"/></td>
<td><form:input path="listOfMstMerchantByTeam[${st.index}].merchantId"/></td>
<td><form:select path="listOfMstMerchantByTeam[${st.index}].groupBankAccountH"><form:option value="" label="--"/><form:options items="${BankAccountHLits}"/></form:select></td>
<td><form:input path="listOfMstMerchantByTeam[${st.index}].matchingTaskCode"/></td></tr>
</c:forEach>
</table>
<input type="submit" name="add" value="Add Team">
<input type="submit" name="deleteData" value="Delete Selected Teams">
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstMerchantMapping.html?p=1">Back</a>
</form:form>
</body></html>
