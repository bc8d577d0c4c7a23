<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>BankBalanceImport</h3>
<%-- BankBalanceImportController.java --%>
<form:form modelAttribute="DataBankBalanceForm" method="post" action="${pageContext.request.contextPath}/financeph3/BankBalanceImport.html">
<%-- form DataBankBalanceForm --%>
<table>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<%-- ref bankAccountNoAutoComplete : String --%>
<tr><td>jsonTableEntry</td><td><textarea name="jsonTableEntry" rows="4" cols="80">${resultJson}</textarea></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
