<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>As400CashConnectedEdit</h3>
<%-- As400CashConnectedEditController.java --%>
<form:form modelAttribute="DataAs400CashConnectedForm" method="post" action="${pageContext.request.contextPath}/financeph3/As400CashConnectedEdit.html">
<table>
<form:hidden path="dataAs400CashConnectedId"/>
<tr><td>bankBranchNo</td><td><form:input path="bankBranchNo"/></td></tr>
<tr><td>matchDate</td><td><form:input path="matchDate"/></td></tr>  <%-- date --%>
<tr><td>ccnDate</td><td><form:input path="ccnDate"/></td></tr>  <%-- date --%>
<tr><td>confirmDate</td><td><form:input path="confirmDate"/></td></tr>  <%-- date --%>
<tr><td>stat</td><td><form:input path="stat"/></td></tr>
<tr><td>reduced</td><td><form:input path="reduced"/></td></tr>
<tr><td>jobAmount</td><td><form:input path="jobAmount"/></td></tr>
<tr><td>ccnAmount</td><td><form:input path="ccnAmount"/></td></tr>
<tr><td>remark</td><td><form:input path="remark"/></td></tr>
<tr><td>transOfficeCode</td><td><form:input path="transOfficeCode"/></td></tr>
<%-- ref pageSize : int --%>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
