<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocChangedPaymentForFinance</h3>
</body></html>
