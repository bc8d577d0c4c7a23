<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocChangedPayment2</h3>
</body></html>
