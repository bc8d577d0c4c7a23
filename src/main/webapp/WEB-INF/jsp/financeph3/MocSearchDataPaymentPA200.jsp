<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocSearchDataPaymentPA200</h3>
</body></html>
