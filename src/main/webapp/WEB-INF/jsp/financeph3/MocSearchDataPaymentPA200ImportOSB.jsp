<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocSearchDataPaymentPA200ImportOSB</h3>
</body></html>
