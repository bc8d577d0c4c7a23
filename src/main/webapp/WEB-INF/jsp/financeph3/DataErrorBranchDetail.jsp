<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Data error branch detail</h3>
<form:form modelAttribute="VwDataPaymentBrchForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataErrorBranchDetail.html">
<table>
<form:hidden path="dataPaymentBrchId"/>
<tr><td>Receive date (dd/MM/yyyy)</td><td><form:input path="receiveDate"/></td></tr>
<tr><td>Match date (dd/MM/yyyy)</td><td><form:input path="matchDate"/></td></tr>
<tr><td>Remark</td><td><form:input path="remark"/></td></tr>
<tr><td>Date different</td><td><form:input path="dateDifferent"/></td></tr>
<tr><td>Error flag</td><td><form:input path="errorFlag"/></td></tr>
<tr><td>Remark late</td><td><form:input path="remarkLate"/></td></tr>
<tr><td>Decrease flag</td><td><form:input path="decreaseFlag"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
