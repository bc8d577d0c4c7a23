<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>DataTypeoCreditLetter3</h3>
<%-- DataTypeoCreditLetter3Controller.java --%>
<form:form modelAttribute="form" method="post" action="${pageContext.request.contextPath}/financeph3/DataTypeoCreditLetter3.html">
<table>
</table>
</form:form>
</body></html>
