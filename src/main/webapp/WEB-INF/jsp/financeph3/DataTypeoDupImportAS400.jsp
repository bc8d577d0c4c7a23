<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type-O duplicate AS400 import</h3>
</body></html>
