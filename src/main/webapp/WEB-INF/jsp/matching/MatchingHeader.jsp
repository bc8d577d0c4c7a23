<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Matching Header</h3>
<form:form modelAttribute="MatchingHeaderForm" method="post" action="${pageContext.request.contextPath}/matching/MatchingHeader.html">
Bank Account <form:select path="bankAccountNo"><form:option value="">-</form:option><form:options items="${bankAccountList}"/></form:select> Task <form:select path="matchingTaskCode"><form:option value="">-</form:option><form:options items="${matchingTaskCodeList}"/></form:select>
Matched Date <form:input path="matchedDate"/> Actual Matched Date <form:input path="actualMatchedDate"/>
<input type="submit" name="search" value="Search">
</form:form>
<c:if test="${not empty requestScope.resultList}">
<table border="1"><tr><th>Header</th><th>Seq</th><th>Bank</th><th>Account No</th><th>Task</th><th>Matched Date</th><th>Matched By</th><th>Drop Data Date</th><th></th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td><a href="${pageContext.request.contextPath}/matching/MatchingDetail.html?id=${row.matchingHeaderId}">${row.matchingHeaderId}</a></td><td>${row.seqNo}</td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.matchingTaskCode}</td><td><fmt:formatDate value="${row.matchedDate}" pattern="dd/MM/yyyy"/></td><td>${row.matchedBy}</td><td><fmt:formatDate value="${row.dropDataDate}" pattern="dd/MM/yyyy"/></td>
<td><a href="${pageContext.request.contextPath}/matching/MatchingHeader.html?id=${row.matchingHeaderId}&amp;flagUpdate=1">Send workflow (first)</a> <a href="${pageContext.request.contextPath}/matching/MatchingHeader.html?id=${row.matchingHeaderId}&amp;flagUpdate=2">Send workflow (return, 20)</a></td></tr>
</c:forEach></table>
${linkPage} Total: ${totalRow}
</c:if>
</body></html>
