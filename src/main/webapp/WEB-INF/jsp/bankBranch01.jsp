<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank Branch</h3>
<form:form modelAttribute="bankBranchBean" method="post" action="${pageContext.request.contextPath}/bankBranch01.html">
<input type="hidden" name="flag" value="${flag}">
Branch ID <c:choose><c:when test="${flag == 'update'}"><form:input path="branchId" readonly="true"/></c:when><c:otherwise><form:input path="branchId"/></c:otherwise></c:choose><br>
Bank <form:select path="bankCode"><form:option value="" label=""/><form:options items="${bankNameList}"/></form:select><br>
Branch code <form:input path="branchCode"/><br>
Branch name <form:input path="branchName"/><br>
Status <form:input path="statusFlag"/><br>
<input type="submit" name="save" value="Save"> <a href="${pageContext.request.contextPath}/bankBranch.html">Back</a>
</form:form>
</body></html>
