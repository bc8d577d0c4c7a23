<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>SendFinanceMatchMiscJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/SendFinanceMatchMiscJasper.html" target="_blank">
<table>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value=""></form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
