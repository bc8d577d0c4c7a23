<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Send Type O Duplicate</h3>
</body></html>
