<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h3>Schedule ส่งงานการเงิน</h3>
<form:form modelAttribute="SchedulerBean" method="post" action="${ctx}/checklist/ShowScheduler.html">
Send date <form:input path="sendDate"/> (dd/MM/yyyy)
Status <form:input path="statusFlag" size="3"/>
Account no. <form:input path="bankAccountNo"/><br>
<input type="submit" name="search" value="Search">
<table border="1">
<tr><th></th><th>Scheduler</th><th>Bank</th><th>Account no.</th><th>Send date</th><th>Next fire</th><th>Seq.</th><th>Records</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="schedule" value="${row.schedulerId}"></td><td><a href="${ctx}/checklist/ShowSchedulerDetail.html?id=${row.matchingHeaderId}">${row.schedulerName}</a></td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.sendDate}" pattern="dd/MM/yyyy HH:mm"/></td><td>${row.nextFire}</td><td>${row.seqNo}</td><td>${row.totalRecord}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
<c:if test="${not empty totalRow}">Total ${totalRow} ${linkPage}</c:if><br>
<input type="submit" name="cancelSchedule" value="Cancel schedule">
</form:form>
</body></html>
