<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDataAS400ExpenseImport</h3>
<%-- IEDataAS400ExpenseImportController.java --%>
<form:form modelAttribute="IEDataAS400ExpenseForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400ExpenseImport.html">
<%-- form DataAs400ExpenseForm --%>
<table>
<tr><td>dateToPaymentDate</td><td><form:input path="dateToPaymentDate"/></td></tr>
<tr><td>dateToChequeDate</td><td><form:input path="dateToChequeDate"/></td></tr>
<tr><td>dateToClearingDate</td><td><form:input path="dateToClearingDate"/></td></tr>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>chequeNo</td><td><form:input path="chequeNo"/></td></tr>
<tr><td>payinName</td><td><form:input path="payinName"/></td></tr>
<tr><td>amount</td><td><form:input path="amount"/></td></tr>
<tr><td>voucherNo</td><td><form:input path="voucherNo"/></td></tr>
<tr><td>expenseSysCode</td><td><form:select path="expenseSysCode"><form:option value="" label="-"/><form:options items="${expenseSysCodeList}"/></form:select></td></tr>
<tr><td>chequeTypeCode</td><td><form:input path="chequeTypeCode"/></td></tr>
<tr><td>policyNo</td><td><form:input path="policyNo"/></td></tr>
<tr><td>departmentCode</td><td><form:input path="departmentCode"/></td></tr>
<tr><td>chequeFlag</td><td><form:input path="chequeFlag"/></td></tr>
<%-- ref brokerId : BigDecimal --%>
<%-- ref bankAccountNoAutoComplete : String --%>
<%-- ref expenseSysCodeList : List --%>
<%-- ref expenseSysCodeAutoComplete : String --%>
<%-- ref bankList : Map<String, String> --%>
<tr><td>jsonTableEntry</td><td><textarea name="jsonTableEntry" rows="4" cols="80">${resultJson}</textarea></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
