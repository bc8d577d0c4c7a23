<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>DataTypeoCreditLetter2</h3>
<%-- DataTypeoCreditLetter2Controller.java --%>
<form:form modelAttribute="form" method="post" action="${pageContext.request.contextPath}/financeph3/DataTypeoCreditLetter2.html">
<table>
</table>
</form:form>
</body></html>
