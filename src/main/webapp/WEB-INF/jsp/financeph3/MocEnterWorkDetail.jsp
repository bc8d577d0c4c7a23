<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocEnterWorkDetail</h3>
</body></html>
