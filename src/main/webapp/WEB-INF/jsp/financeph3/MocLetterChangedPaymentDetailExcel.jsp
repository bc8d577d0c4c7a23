<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocLetterChangedPaymentDetailExcel</h3>
</body></html>
