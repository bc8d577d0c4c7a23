<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<h3>ผลการส่งงานการเงิน</h3>
<table border="1">
<tr><th>Matching header</th><th>Account no.</th><th>Matching date</th><th>Seq.</th><th>Records</th><th>Amount</th><th>Status</th></tr>
<c:forEach items="${headerList}" var="h">
<tr><td>${h.matchingHeaderId}</td><td>${h.bankAccountNo}</td><td><fmt:formatDate value="${h.matchingDate}" pattern="dd/MM/yyyy"/></td><td>${h.seqNo}</td><td>${h.totalRow}</td><td><fmt:formatNumber value="${h.totalAmount}" pattern="#,##0.00"/></td><td>${messageX}</td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th>Transaction ID</th><th>Application no.</th><th>Insured name</th><th>Payment date</th><th>Amount</th><th>Policy no.</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><a href="${ctx}/log/BPTransectionLog.html?id=${row.transactionId}">${row.transactionId}</a></td><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.policyNo}</td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
<c:if test="${not empty totalRow}">Total ${totalRow} ${linkPage}</c:if>
<c:if test="${not empty errorList}">
<h4>รายการที่ส่งไม่สำเร็จ</h4>
<table border="1">
<tr><th>Transaction ID</th><th>Application no.</th><th>Amount</th><th>Error</th></tr>
<c:forEach items="${errorList}" var="row">
<tr><td>${row.transactionId}</td><td>${row.applicationNo}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.option3}</td></tr>
</c:forEach>
</table>
</c:if>
<c:if test="${statusSendX == '1'}">
<form:form modelAttribute="MatchingHeaderBean" method="post" action="${ctx}/checklist/ShowResultFinanceStatus.html">
<form:hidden path="matchingHeaderId"/>
<input type="submit" name="cancelJob" value="Cancel schedule">
</form:form>
</c:if>
</body></html>
