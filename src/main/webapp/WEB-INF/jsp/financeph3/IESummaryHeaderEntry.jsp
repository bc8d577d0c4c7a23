<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>New daily balance header</h3>
<form:form modelAttribute="DataIeDailyBalHeaderForm" method="post" action="${pageContext.request.contextPath}/financeph3/IESummaryHeaderEntry.html">
<table>
<tr><td>Effective date (dd/MM/yyyy)</td><td><form:input path="effectiveDate"/></td></tr>
<tr><td>Sale channel broker</td><td><form:input path="saleChannelBrokerId"/></td></tr>
<tr><td>Bank</td><td><form:select path="bankCode"><form:option value="" label="-"/><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Remark</td><td><form:input path="ieRemark"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
