<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Expense list</h3>
<p>Bank account <select name="bankAccountNo"><option value="">-</option><c:forEach items="${bankAccountNoList}" var="a"><option value="${a.key}">${a.value}</option></c:forEach></select></p>
</body></html>
