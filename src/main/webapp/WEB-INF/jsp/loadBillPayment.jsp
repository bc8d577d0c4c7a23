<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Load Bill Payment</h3>
</body></html>
