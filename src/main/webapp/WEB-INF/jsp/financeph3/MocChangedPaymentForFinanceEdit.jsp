<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocChangedPaymentForFinanceEdit</h3>
</body></html>
