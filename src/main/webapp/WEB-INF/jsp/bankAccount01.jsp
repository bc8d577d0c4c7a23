<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank Account</h3>
<form:form modelAttribute="bankAccountBean" method="post" action="${pageContext.request.contextPath}/bankAccount01.html">
<input type="hidden" name="flag" value="${flag}">
Bank code <c:choose><c:when test="${flag == 'update'}"><form:input path="bankCode" readonly="true"/></c:when><c:otherwise><form:input path="bankCode"/></c:otherwise></c:choose><br>
Account no. <c:choose><c:when test="${flag == 'update'}"><form:input path="bankAccountNo" readonly="true"/></c:when><c:otherwise><form:input path="bankAccountNo"/></c:otherwise></c:choose><br>
Account name <form:input path="bankAccountName"/><br>
Branch <form:select path="branchId"><form:option value="" label=""/><form:options items="${branchNameList}"/></form:select><br>
Account type <form:select path="accountTypeId"><form:option value="" label=""/><form:options items="${accountTypeList}"/></form:select><br>
Status <form:input path="statusFlag"/><br>
Report seq. <form:input path="rptSeqNo"/><br>
File format ID <form:input path="fileFormatId"/><br>
<input type="submit" name="save" value="Save"> <a href="${pageContext.request.contextPath}/bankAccount.html">Back</a>
</form:form>
</body></html>
