<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IESummaryAdjust</h3>
<%-- IESummaryAdjustController.java --%>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/financeph3/IESummaryAdjust.html">
<%-- form DataTransformForm --%>
<table>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<tr><td>bankAccountNo</td><td><form:input path="bankAccountNo"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="add" value="Add">
</form:form>
<%-- model: vwDataIeDetailBeans, vwDataIeDetailBankAccountBeans --%>
</body></html>
