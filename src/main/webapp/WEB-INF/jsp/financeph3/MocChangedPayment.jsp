<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocChangedPayment</h3>
</body></html>
