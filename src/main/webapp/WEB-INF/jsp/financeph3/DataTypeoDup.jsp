<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>DataTypeoDup</h3>
<%-- DataTypeoDupController.java --%>
<form:form modelAttribute="form" method="post" action="${pageContext.request.contextPath}/financeph3/DataTypeoDup.html">
<table>
</table>
</form:form>
</body></html>
