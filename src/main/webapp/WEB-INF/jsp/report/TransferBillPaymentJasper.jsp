<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Transfer Bill Payment Report</h3>
<form method="get" action="${pageContext.request.contextPath}/report/TransferBillPaymentJasper.html" target="_blank">
<table>
<tr><td>Transaction ID</td><td><input type="text" name="id" value="<c:out value="${param.id}"/>"></td></tr>
</table>
<input type="submit" value="Report">
</form>
</body></html>
