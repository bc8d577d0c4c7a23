<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDataAS400ExpenseMDCImport</h3>
<%-- IEDataAS400ExpenseMDCImportController.java --%>
<form:form modelAttribute="DataAs400ExpenseMdcForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400ExpenseMDCImport.html">
<%-- form DataAs400ExpenseMdcForm --%>
<table>
<%-- ref expenseSysCodeList : List --%>
<%-- ref expenseSysCodeAutoComplete : String --%>
<%-- ref mediaTypeCodeAutoComplete : String --%>
<%-- ref bankAccountNoAutoComplete : String --%>
<tr><td>jsonTableEntry</td><td><textarea name="jsonTableEntry" rows="4" cols="80">${resultJson}</textarea></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
