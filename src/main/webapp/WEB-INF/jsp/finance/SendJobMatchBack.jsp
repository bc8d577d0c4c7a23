<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Send job back</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form id="mainForm" modelAttribute="MatchingHeaderBean" method="post" action="${ctx}/finance/SendJobMatchBack.html">
<table>
<tr><td>Bank account</td><td><form:select path="bankIdNAccountNo"><form:option value="">--</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Data type</td><td><form:select path="statusCode"><form:option value="">--</form:option><form:option value="SENT_FINANCE_NEW">Sent to finance</form:option><form:option value="DROP_DATA_NEW">Dropped</form:option><form:option value="DROP_DATA_NEW','SENT_FINANCE_NEW">Both</form:option></form:select></td></tr>
<tr><td>Matching date</td><td><form:input path="matchingDate" size="10"/> (dd/MM/yyyy)</td></tr>
<tr><td>Sequence of day</td><td><form:input path="seqNo" size="4"/></td></tr>

</table>
<input type="submit" name="find" value="Search">
<c:if test="${not empty headerList}">
<table border="1">
<tr><th>Header</th><th>Bank</th><th>Account no</th><th>Matched date</th><th>Seq</th><th>Status</th><th>Task</th><th>Dropped by</th></tr>
<c:forEach items="${headerList}" var="h">
<tr><td>${h.matchingHeaderId}</td><td>${h.bankCode}</td><td>${h.bankAccountNo}</td><td><fmt:formatDate value="${h.matchedDate}" pattern="dd/MM/yyyy"/></td><td>${h.seqNo}</td><td>${h.statusCode}</td><td>${h.matchingTaskCode}</td><td>${h.dropDataBy}</td></tr>
</c:forEach>
</table>
</c:if>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow} &nbsp; Amount <fmt:formatNumber value="${totalAmount}" pattern="#,##0.00"/></p>
<table border="1">
<tr><th></th><th>ID</th><th>Payment date</th><th>Application no</th><th>Policy no</th><th>Insured name</th><th>Amount</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td></td><td>${row.transactionId}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.applicationNo}</td><td>${row.policyNo}</td><td>${row.insuredName}</td>
<td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
<input type="submit" id="send" name="send" value="Send">
</c:if>
</form:form>
</body></html>
