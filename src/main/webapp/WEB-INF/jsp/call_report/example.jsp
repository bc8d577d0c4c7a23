<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Call Report Example</h3>
</body></html>
