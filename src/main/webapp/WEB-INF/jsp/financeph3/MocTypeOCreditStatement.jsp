<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocTypeOCreditStatement</h3>
</body></html>
