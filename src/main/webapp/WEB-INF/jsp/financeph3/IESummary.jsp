<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IESummary</h3>
<%-- IESummaryController.java --%>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/financeph3/IESummary.html">
<%-- form DataTransformForm --%>
<table>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<tr><td>totalAmount</td><td><form:input path="totalAmount"/></td></tr>
<tr><td>effectiveDateFrom</td><td><form:input path="effectiveDateFrom"/></td></tr>  <%-- date --%>
<tr><td>effectiveDateTo</td><td><form:input path="effectiveDateTo"/></td></tr>  <%-- date --%>
<tr><td>itemName</td><td><form:input path="itemName"/></td></tr>
<tr><td>titleName</td><td><form:input path="titleName"/></td></tr>
<tr><td>statusCode</td><td><form:input path="statusCode"/></td></tr>
<tr><td>amount</td><td><form:input path="amount"/></td></tr>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<%-- ref bankAccountList : Map<String, String> --%>
<tr><td>unapproveChequeMDC</td><td><input name="unapproveChequeMDC" value="${param.unapproveChequeMDC}"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="save" value="Save">
<input type="submit" name="unapproveChequeMDC" value="UnapproveChequeMDC">
</form:form>
<%-- model: listDataIeDailyMdcHeader, listVwIeDailyTransAS400ExpCheque, listVwIeDailyTransAS400Income, listVwIeDailyTransReceiveInc, listVwIeDailyTransGroupIncome, listVwIeDailyTransGroupExpense, vwDataIeDetailFlag0Beans, vwDataIeDetailFlag1Beans, vwDataIeDetailBankAccountBeans, bankAccountMoneyFlagEQ0s --%>
</body></html>
