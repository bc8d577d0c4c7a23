<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
</body></html>
