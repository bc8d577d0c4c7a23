<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type-O duplicate detail</h3>
</body></html>
