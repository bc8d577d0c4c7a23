<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type-O credit letter</h3>
</body></html>
