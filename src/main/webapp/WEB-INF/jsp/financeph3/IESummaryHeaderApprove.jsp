<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IESummaryHeaderApprove</h3>
<%-- IESummaryHeaderApproveController.java --%>
<form:form modelAttribute="DataIeDailyBalHeaderForm" method="post" action="${pageContext.request.contextPath}/financeph3/IESummaryHeaderApprove.html">
<%-- form DataIeDailyBalHeaderForm --%>
<table>
<tr><td>effectiveDateForm</td><td><form:input path="effectiveDateForm"/></td></tr>  <%-- date --%>
<tr><td>effectiveDateTo</td><td><form:input path="effectiveDateTo"/></td></tr>  <%-- date --%>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="approve" value="Approve">
<%-- list resultList of DataIeDailyBalHeaderBean --%>
<table border="1">
<tr><th></th><th>dataIeDailyBalHeaderId</th><th>effectiveDate</th><th>statusCode</th><th>seqNo</th><th>ieRemark</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="dataIncExpDailyHeaderId" value="${row.dataIeDailyBalHeaderId}"/></td><td>${row.dataIeDailyBalHeaderId}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.statusCode}</td><td>${row.seqNo}</td><td>${row.ieRemark}</td></tr>
</c:forEach>
</table>
<%-- checkbox name=dataIncExpDailyHeaderId --%>
</form:form>
</body></html>
