<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type-O match detail</h3>
</body></html>
