<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>ExpenseListCreate</h3>
<%-- ExpenseListCreateController.java --%>
<form:form modelAttribute="DataExpenseMemoForm" method="post" action="${pageContext.request.contextPath}/financeph3/ExpenseListCreate.html">
<%-- form DataExpenseMemoForm --%>
<table>
<%-- ref bankAccountNoList : Map<String, String> --%>
</table>
</form:form>
</body></html>
