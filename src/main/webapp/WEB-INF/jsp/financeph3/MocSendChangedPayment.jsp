<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocSendChangedPayment</h3>
</body></html>
