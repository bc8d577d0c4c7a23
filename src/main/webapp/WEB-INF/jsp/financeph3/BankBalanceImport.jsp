<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank balance import</h3>
<form:form modelAttribute="DataBankBalanceForm" method="post" action="${pageContext.request.contextPath}/financeph3/BankBalanceImport.html">
<table>
<tr><td>Effective date (dd/MM/yyyy)</td><td><form:input path="effectiveDate"/></td></tr>
<tr><td>Rows (JSON array)</td><td><textarea name="jsonTableEntry" rows="4" cols="80"><c:out value="${resultJson}"/></textarea></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
