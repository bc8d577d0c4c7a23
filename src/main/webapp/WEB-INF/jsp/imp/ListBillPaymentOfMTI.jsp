<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>List Bill Payment Of MTI</h3>
<a href="${pageContext.request.contextPath}/imp/ListBillPaymentOfMTIEdit.html">Add list</a>
</body></html>
