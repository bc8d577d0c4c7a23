<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IESummaryHeaderEntry</h3>
<%-- IESummaryHeaderEntryController.java --%>
<form:form modelAttribute="DataIeDailyBalHeaderForm" method="post" action="${pageContext.request.contextPath}/financeph3/IESummaryHeaderEntry.html">
<%-- form DataIeDailyBalHeaderForm --%>
<table>
<tr><td>saleChannelBrokerId</td><td><form:input path="saleChannelBrokerId"/></td></tr>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<%-- ref bankList : Map<String, String> --%>
</table>
</form:form>
</body></html>
