<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Insurance Type</h3>
<form:form modelAttribute="insuranceTypeBean" method="post" action="${pageContext.request.contextPath}/insuranceType.html">
Code <form:input path="insuranceTypeCode"/><br>
Name <form:input path="insuranceTypeName"/><br>
<input type="submit" name="search" value="Search"> <a href="${pageContext.request.contextPath}/insuranceType01.html">Add</a>
<table border="1">
<tr><th></th><th>Code</th><th>Name</th><th>Status</th></tr>
<c:forEach items="${empty insuranceTypeList ? InsuranceTypeList : insuranceTypeList}" var="row">
<tr><td><input type="checkbox" name="chkList" value="${row.insuranceTypeCode}"></td><td><a href="${pageContext.request.contextPath}/insuranceType01.html?insuranceTypeCode=${row.insuranceTypeCode}">${row.insuranceTypeCode}</a></td><td>${row.insuranceTypeName}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
<input type="submit" name="delete" value="Delete">
</form:form>
</body></html>
