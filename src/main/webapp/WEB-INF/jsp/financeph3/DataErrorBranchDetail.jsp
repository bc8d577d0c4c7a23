<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>DataErrorBranchDetail</h3>
<%-- DataErrorBranchDetailController.java --%>
<form:form modelAttribute="VwDataPaymentBrchForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataErrorBranchDetail.html">
<%-- form VwDataPaymentBrchForm --%>
<table>
<form:hidden path="dataPaymentBrchId"/>
<tr><td>receiveDate</td><td><form:input path="receiveDate"/></td></tr>  <%-- date --%>
<tr><td>matchDate</td><td><form:input path="matchDate"/></td></tr>  <%-- date --%>
<tr><td>remark</td><td><form:input path="remark"/></td></tr>
<tr><td>dateDifferent</td><td><form:input path="dateDifferent"/></td></tr>
<tr><td>errorFlag</td><td><form:input path="errorFlag"/></td></tr>
<tr><td>remarkLate</td><td><form:input path="remarkLate"/></td></tr>
<tr><td>decreaseFlag</td><td><form:input path="decreaseFlag"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
