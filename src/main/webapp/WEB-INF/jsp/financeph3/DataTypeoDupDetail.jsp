<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>DataTypeoDupDetail</h3>
<%-- DataTypeoDupDetailController.java --%>
<form:form modelAttribute="form" method="post" action="${pageContext.request.contextPath}/financeph3/DataTypeoDupDetail.html">
<table>
</table>
</form:form>
</body></html>
