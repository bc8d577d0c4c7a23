<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>DataTypeoDupImportAS400</h3>
<%-- DataTypeoDupImportAS400Controller.java --%>
<form:form modelAttribute="form" method="post" action="${pageContext.request.contextPath}/financeph3/DataTypeoDupImportAS400.html">
<table>
</table>
</form:form>
</body></html>
