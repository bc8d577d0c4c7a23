<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>TypeO30JasperFirstPage</h3>
<form method="get" action="${pageContext.request.contextPath}/report/TypeO30JasperFirstPage.html" target="_blank">
<input type="hidden" name="fileTypeReport" value="EXCEL">
<table>
<tr><td>Header ID</td><td><input type="text" name="id" value="<c:out value="${param.id}"/>"></td></tr>
<tr><td>Bank account</td><td><input type="text" name="bankAccount" value="<c:out value="${param.bankAccount}"/>"></td></tr>
<tr><td>Sale channel ID</td><td><input type="text" name="saleChannelId" value="<c:out value="${param.saleChannelId}"/>"></td></tr>
<tr><td>Payment date begin</td><td><input type="text" name="paymentDateBegin" size="10" value="<c:out value="${param.paymentDateBegin}"/>"> dd/MM/yyyy</td></tr>
<tr><td>Payment date end</td><td><input type="text" name="paymentDateEnd" size="10" value="<c:out value="${param.paymentDateEnd}"/>"> dd/MM/yyyy</td></tr>
</table>
<input type="submit" value="Excel">
</form>
</body></html>
