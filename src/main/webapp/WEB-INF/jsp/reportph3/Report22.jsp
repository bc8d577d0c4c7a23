<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Report22</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/reportph3/Report22.html" target="_blank">
<table>
<tr><td>Transaction id</td><td><form:input path="transactionId"/></td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
