<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocLetterChangedPaymentDetailEditAndNoEdit</h3>
<c:if test="${not empty forEdit}"><p>Edit: <c:out value="${forEdit}"/></p></c:if>
</body></html>
