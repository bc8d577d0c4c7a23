<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>DataTypeoMatch</h3>
<%-- DataTypeoMatchController.java --%>
<form:form modelAttribute="form" method="post" action="${pageContext.request.contextPath}/financeph3/DataTypeoMatch.html">
<table>
</table>
</form:form>
</body></html>
