<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocBackJob</h3>
</body></html>
