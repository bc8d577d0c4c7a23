<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h3>Schedule ส่งงานการเงิน</h3>
<c:set var="h" value="${MatchingHeaderTmpForm}"/>
<table border="1">
<tr><th>Matching header</th><th>Matched date</th><th>Start at</th><th>Seq.</th><th>Status</th><th>Records</th><th>Amount</th></tr>
<tr><td>${h.matchingHeaderId}</td><td><fmt:formatDate value="${h.matchedDate}" pattern="dd/MM/yyyy"/></td><td>${timeToStart}</td><td>${seqNo}</td><td>${statusFlag}</td><td>${h.totalAmount}</td><td><fmt:formatNumber value="${h.sumAmount}" pattern="#,##0.00"/></td></tr>
</table>
<table border="1">
<tr><th>Transaction ID</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><a href="${ctx}/log/BPTransectionLog.html?id=${row.transactionId}">${row.transactionId}</a></td></tr>
</c:forEach>
</table>
<form:form modelAttribute="MatchingHeaderTmpForm" method="post" action="${ctx}/checklist/ShowSchedulerDetail.html">
<form:hidden path="matchingHeaderId"/>
<input type="submit" name="cancelSchedule" value="Cancel schedule">
<input type="submit" name="back" value="Back">
</form:form>
</body></html>
