<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Daily income / expense detail</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDailyDetailExt.html">
<form:hidden path="processId"/>
<table>
<tr><td>Date from (dd/MM/yyyy)</td><td><form:input path="paymentDateFrom"/></td></tr>
<tr><td>Date to</td><td><form:input path="paymentDateTo"/></td></tr>
<tr><td>Remark</td><td><form:input path="remark"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:if test="${dataType == 'unApprove'}"><input type="submit" name="approve" value="Approve"></c:if>
<c:if test="${dataType == 'approve'}"><input type="submit" name="unApprove" value="Unapprove"></c:if>
<p>${dateTH}</p>
<h4>Income</h4>
<table border="1">
<tr><th>No</th><th>Title</th><th>Cash</th><th>Bank 1</th><th>Bank 2</th><th>Bank 3</th></tr>
<c:forEach items="${resultListI}" var="row">
<tr><td>${row.titleNo}</td><td>${row.titleName}</td><td><fmt:formatNumber value="${row.cashAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount1}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount2}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount3}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Expense</h4>
<table border="1">
<tr><th>No</th><th>Title</th><th>Cash</th><th>Bank 1</th><th>Bank 2</th><th>Bank 3</th></tr>
<c:forEach items="${resultListE}" var="row">
<tr><td>${row.titleNo}</td><td>${row.titleName}</td><td><fmt:formatNumber value="${row.cashAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount1}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount2}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount3}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<h4>Balance</h4>
<table border="1">
<tr><th>No</th><th>Title</th><th>Cash</th><th>Bank 1</th><th>Bank 2</th><th>Bank 3</th></tr>
<c:forEach items="${resultListA}" var="row">
<tr><td>${row.titleNo}</td><td>${row.titleName}</td><td><fmt:formatNumber value="${row.cashAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount1}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount2}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount3}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
</form:form>
</body></html>
