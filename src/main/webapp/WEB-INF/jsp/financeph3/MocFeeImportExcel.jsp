<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocFeeImportExcel</h3>
</body></html>
