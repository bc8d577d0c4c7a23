<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocFeeInsert</h3>
</body></html>
