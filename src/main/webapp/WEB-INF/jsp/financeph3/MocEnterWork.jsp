<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MocEnterWork</h3>
</body></html>
