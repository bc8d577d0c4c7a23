<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDataAS400ExpenseEdit</h3>
<%-- IEDataAS400ExpenseEditController.java --%>
<form:form modelAttribute="DataAs400ExpenseForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400ExpenseEdit.html">
<%-- form DataAs400ExpenseForm --%>
<table>
<form:hidden path="dataAs400ExpenseId"/>
<tr><td>clearingDate</td><td><form:input path="clearingDate"/></td></tr>  <%-- date --%>
<tr><td>cancelFlag</td><td><form:input path="cancelFlag"/></td></tr>
<%-- ref brokerId : BigDecimal --%>
<%-- ref pageSize : int --%>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
