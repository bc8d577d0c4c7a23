<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>--force</h3>
</body></html>
