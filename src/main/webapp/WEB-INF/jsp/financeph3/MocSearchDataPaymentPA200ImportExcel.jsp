<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocSearchDataPaymentPA200ImportExcel</h3>
</body></html>
