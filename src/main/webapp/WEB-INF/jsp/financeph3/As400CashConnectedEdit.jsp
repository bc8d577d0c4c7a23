<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>AS400 cash connected edit</h3>
<form:form modelAttribute="DataAs400CashConnectedForm" method="post" action="${pageContext.request.contextPath}/financeph3/As400CashConnectedEdit.html">
<table>
<form:hidden path="dataAs400CashConnectedId"/>
<tr><td>Bank branch no</td><td><form:input path="bankBranchNo"/></td></tr>
<tr><td>Match date (dd/MM/yyyy)</td><td><form:input path="matchDate"/></td></tr>
<tr><td>CCN date (dd/MM/yyyy)</td><td><form:input path="ccnDate"/></td></tr>
<tr><td>Confirm date (dd/MM/yyyy)</td><td><form:input path="confirmDate"/></td></tr>
<tr><td>Stat</td><td><form:input path="stat"/></td></tr>
<tr><td>Reduced</td><td><form:input path="reduced"/></td></tr>
<tr><td>Job amount</td><td><form:input path="jobAmount"/></td></tr>
<tr><td>CCN amount</td><td><form:input path="ccnAmount"/></td></tr>
<tr><td>Remark</td><td><form:input path="remark"/></td></tr>
<tr><td>Trans office code</td><td><form:input path="transOfficeCode"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
