<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDataAS400IncomeImport</h3>
<%-- IEDataAS400IncomeImportController.java --%>
<form:form modelAttribute="DataAs400IncomeForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400IncomeImport.html">
<%-- form DataAs400IncomeForm --%>
<table>
<%-- ref bankList : Map<String, String> --%>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref bankAccountNoAutoComplete : String --%>
<tr><td>jsonTableEntry</td><td><textarea name="jsonTableEntry" rows="4" cols="80">${resultJson}</textarea></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
