<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocFeeDetail</h3>
</body></html>
