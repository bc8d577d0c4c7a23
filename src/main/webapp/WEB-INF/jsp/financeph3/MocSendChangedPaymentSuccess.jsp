<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocSendChangedPaymentSuccess</h3>
</body></html>
