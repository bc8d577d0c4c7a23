<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type O</h3>
<a href="${pageContext.request.contextPath}/matching/PayBack.html">Pay Back</a>
</body></html>
