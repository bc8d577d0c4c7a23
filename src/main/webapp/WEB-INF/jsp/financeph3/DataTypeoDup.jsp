<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type-O duplicate</h3>
</body></html>
