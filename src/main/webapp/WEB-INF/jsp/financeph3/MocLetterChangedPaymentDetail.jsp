<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocLetterChangedPaymentDetail</h3>
</body></html>
