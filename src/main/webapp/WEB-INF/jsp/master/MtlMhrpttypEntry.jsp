<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Report Type (MHRPTTYP) Entry</h3>
<form:form modelAttribute="MtlMhrpttypForm" method="post" action="${pageContext.request.contextPath}/master/MtlMhrpttypEntry.html">
<table>
<tr><td>Report Type</td><td><form:input path="rpttyp"/></td></tr>
<tr><td>Description</td><td><form:input path="rptdes"/></td></tr>
<tr><td>Group</td><td><form:select path="grprpt"><form:option value="" label="--"/><form:options items="${listGInsuranceCode}"/></form:select></td></tr>
<tr><td>FININS</td><td><form:input path="finins"/></td></tr>
<tr><td>WRTAGT</td><td><form:input path="wrtagt"/></td></tr>
<tr><td>Channel</td><td><form:select path="chanal"><form:option value="" label="--"/><form:options items="${saleChannelList}"/></form:select></td></tr>
<tr><td>ISSLCT</td><td><form:input path="isslct"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="" label="--"/><form:option value="1" label="1 : ใช้งาน"/><form:option value="0" label="0 : ไม่ใช้งาน"/></form:select></td></tr>
</table>
<h4>Sale Channel / Broker / Account</h4>
<table border="1">
<tr><th></th><th>Sale Channel</th><th>Broker</th><th>Bank Account</th></tr>
<c:forEach items="${MtlMhrpttypForm.listOfMstSaleChannelBrokerRpttyp}" var="r" varStatus="st">
<tr><td><input type="checkbox" name="ids" value="${r.saleChannelBrokerRpttypId}">
<form:hidden path="listOfMstSaleChannelBrokerRpttyp[${st.index}].saleChannelBrokerRpttypId"/><form:hidden path="listOfMstSaleChannelBrokerRpttyp[${st.index}].keyAddData"/></td>
<td><form:select path="listOfMstSaleChannelBrokerRpttyp[${st.index}].saleChannelId"><form:option value="" label="--"/><form:options items="${saleChannelList}"/></form:select></td>
<td><form:select path="listOfMstSaleChannelBrokerRpttyp[${st.index}].brokerId"><form:option value="" label="--"/><form:options items="${brokerList}"/></form:select></td>
<td><form:select path="listOfMstSaleChannelBrokerRpttyp[${st.index}].bankAccountNo"><form:option value="" label="--"/><form:options items="${bankAccountList}"/></form:select></td></tr>
</c:forEach>
</table>
<input type="submit" name="add" value="Add Row">
<input type="submit" name="deleteData" value="Delete Selected Rows">
<input type="submit" name="save" value="Save">
<input type="submit" name="saveAndSand" value="Save and Send to AS400">
<a href="${pageContext.request.contextPath}/master/MtlMhrpttyp.html?p=1">Back</a>
</form:form>
</body></html>
