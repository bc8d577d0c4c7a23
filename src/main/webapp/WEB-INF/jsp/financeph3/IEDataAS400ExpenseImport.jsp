<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDataAS400ExpenseImport</h3>
<%-- IEDataAS400ExpenseImportController.java --%>
<form:form modelAttribute="IEDataAS400ExpenseForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400ExpenseImport.html">
<%-- form DataAs400ExpenseForm --%>
<table>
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
