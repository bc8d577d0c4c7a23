<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocFee</h3>
</body></html>
