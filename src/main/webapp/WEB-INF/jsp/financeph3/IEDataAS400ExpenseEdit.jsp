<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IE data AS400 expense edit</h3>
<form:form modelAttribute="DataAs400ExpenseForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400ExpenseEdit.html">
<table>
<form:hidden path="dataAs400ExpenseId"/>
<tr><td>Clearing date (dd/MM/yyyy)</td><td><form:input path="clearingDate"/></td></tr>
<tr><td>Cancel flag</td><td><form:input path="cancelFlag"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
