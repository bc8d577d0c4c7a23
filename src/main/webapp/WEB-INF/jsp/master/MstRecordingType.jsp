<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Recording Type</h3>
<form:form modelAttribute="MstRecordingTypeBean" method="post" action="${pageContext.request.contextPath}/master/MstRecordingType.html">
<table>
<tr><td>Code</td><td><form:input path="recordingCode"/></td></tr>
<tr><td>Name</td><td><form:input path="recordingName"/></td></tr>
<tr><td>Transaction Type</td><td><form:input path="transactionType"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="" label="--"/><form:option value="1" label="1 : ใช้งาน"/><form:option value="0" label="0 : ไม่ใช้งาน"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstRecordingTypeEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Code</th><th>Name</th><th>Transaction Type</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="id" value="${row.recordingTypeId}"></td><td><a href="${pageContext.request.contextPath}/master/MstRecordingTypeEntry.html?id=${row.recordingTypeId}&checkupdate=true">${row.recordingCode}</a></td><td>${row.recordingName}</td><td>${row.transactionType}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
