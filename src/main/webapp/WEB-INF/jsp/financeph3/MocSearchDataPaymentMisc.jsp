<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocSearchDataPaymentMisc</h3>
</body></html>
