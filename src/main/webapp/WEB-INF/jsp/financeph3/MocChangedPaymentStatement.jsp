<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocChangedPaymentStatement</h3>
</body></html>
