<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>File format</h3>
<form:form modelAttribute="FileFormatForm" method="post" action="${pageContext.request.contextPath}/master/FileFormat.html">
<table>
<tr><td>Format name</td><td><form:input path="formatName"/></td></tr>
<tr><td>File type</td><td><form:select path="fileType"><form:option value="">-</form:option><form:option value="1">1 Bill payment</form:option><form:option value="2">2 Statement</form:option><form:option value="4">4 Download</form:option><form:option value="5">5 Pay-in</form:option><form:option value="0">0 YESF400</form:option><form:option value="3">3 YESF400</form:option></form:select></td></tr>
<tr><td>Format type</td><td><form:select path="formatType"><form:option value="">-</form:option><form:option value="0">0 Excel</form:option><form:option value="1">1 Fixed length</form:option><form:option value="2">2 Pipe delimited</form:option><form:option value="3">3 Symbol delimited</form:option><form:option value="4">4 CSV</form:option></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/FileFormatDetail.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<table border="1">
<tr><th></th><th>ID</th><th>Format name</th><th>File type</th><th>Format type</th><th>Delimiter</th><th>Status</th><th></th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><input type="checkbox" name="id" value="${row.fileFormatHeaderId}"></td>
<td><a href="${pageContext.request.contextPath}/master/FileFormatDetail.html?fileFormatHeaderId=${row.fileFormatHeaderId}">${row.fileFormatHeaderId}</a></td>
<td>${row.formatName}</td><td>${row.fileType}</td><td>${row.formatType}</td><td><c:out value="${row.pipesymbol}"/></td><td>${row.status}</td>
<td><a href="${pageContext.request.contextPath}/master/FileFormatDetail.html?fileFormatHeaderIdCopy=${row.fileFormatHeaderId}">Copy</a>
 <a href="${pageContext.request.contextPath}/master/FileFormatDetailFieldName.html?fileFormatHeaderId=${row.fileFormatHeaderId}">Field names</a></td></tr>
</c:forEach>
</table>
</c:if>
</form:form>
</body></html>
