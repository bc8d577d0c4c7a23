<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Merchant by Team Entry</h3>
<form:form modelAttribute="MstMerchantByTeamBean" method="post" action="${pageContext.request.contextPath}/masterph3/MstMerchantByTeamEntry.html">
<form:hidden path="merchantByTeamId"/>
<table>
<tr><td>Merchant ID</td><td><form:select path="merchantId"><form:option value="" label="--"/><form:options items="${merchantMappingList}"/></form:select></td></tr>
<tr><td>Group Account</td><td><form:select path="groupBankAccountH"><form:option value="" label="--"/><form:options items="${BankAccountHLits}"/></form:select></td></tr>
<tr><td>Matching Task</td><td><form:input path="matchingTaskCode"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/masterph3/MstMerchantByTeam.html?p=1">Back</a>
</form:form>
</body></html>
