<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>As400PaymentAppCcpImport</h3>
<%-- As400PaymentAppCcpImportController.java --%>
<form:form modelAttribute="DataAs400PaymentAppCcpForm" method="post" action="${pageContext.request.contextPath}/financeph3/As400PaymentAppCcpImport.html">
<%-- form DataAs400PaymentAppCcpForm --%>
<table>
<%-- ref brokerId : BigDecimal --%>
<%-- ref bankAccountNoAutoComplete : String --%>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref bankList : Map<String, String> --%>
<tr><td>jsonTableEntry</td><td><textarea name="jsonTableEntry" rows="4" cols="80">${resultJson}</textarea></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
