<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocFeeImportOSB</h3>
</body></html>
