<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Statement</h3>
</body></html>
