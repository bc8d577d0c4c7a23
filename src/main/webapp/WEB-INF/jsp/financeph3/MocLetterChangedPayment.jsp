<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocLetterChangedPayment</h3>
</body></html>
