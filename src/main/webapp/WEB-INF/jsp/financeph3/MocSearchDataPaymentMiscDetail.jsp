<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocSearchDataPaymentMiscDetail</h3>
</body></html>
