<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>DataTypeoMatchDetail</h3>
<%-- DataTypeoMatchDetailController.java --%>
<form:form modelAttribute="form" method="post" action="${pageContext.request.contextPath}/financeph3/DataTypeoMatchDetail.html">
<table>
</table>
</form:form>
</body></html>
