<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocChangedPaymentEdit</h3>
</body></html>
