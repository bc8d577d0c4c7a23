<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDailyDetailExt</h3>
<%-- IEDailyDetailExtController.java --%>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDailyDetailExt.html">
<%-- form DataTransformForm --%>
<table>
<tr><td>remark</td><td><form:input path="remark"/></td></tr>
<tr><td>paymentDateFrom</td><td><form:input path="paymentDateFrom"/></td></tr>  <%-- date --%>
<tr><td>paymentDateTo</td><td><form:input path="paymentDateTo"/></td></tr>  <%-- date --%>
<tr><td>processId</td><td><form:input path="processId"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="approve" value="Approve">
<input type="submit" name="unApprove" value="UnApprove">
<%-- list resultListI of TmpRptBudgetBean --%>
<table border="1">
<tr><th>dateName</th><th>ieFlag</th><th>titleNo</th><th>titleName</th><th>cashAmount</th><th>bankAmount1</th><th>bankAmount2</th><th>bankAmount3</th><th>processId</th></tr>
<c:forEach items="${resultListI}" var="row">
<tr><td>${row.dateName}</td><td>${row.ieFlag}</td><td>${row.titleNo}</td><td>${row.titleName}</td><td><fmt:formatNumber value="${row.cashAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount1}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount2}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount3}" pattern="#,##0.00"/></td><td>${row.processId}</td></tr>
</c:forEach>
</table>
<%-- list resultListE of TmpRptBudgetBean --%>
<table border="1">
<tr><th>dateName</th><th>ieFlag</th><th>titleNo</th><th>titleName</th><th>cashAmount</th><th>bankAmount1</th><th>bankAmount2</th><th>bankAmount3</th><th>processId</th></tr>
<c:forEach items="${resultListE}" var="row">
<tr><td>${row.dateName}</td><td>${row.ieFlag}</td><td>${row.titleNo}</td><td>${row.titleName}</td><td><fmt:formatNumber value="${row.cashAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount1}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount2}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount3}" pattern="#,##0.00"/></td><td>${row.processId}</td></tr>
</c:forEach>
</table>
<%-- list resultListA of TmpRptBudgetBean --%>
<table border="1">
<tr><th>dateName</th><th>ieFlag</th><th>titleNo</th><th>titleName</th><th>cashAmount</th><th>bankAmount1</th><th>bankAmount2</th><th>bankAmount3</th><th>processId</th></tr>
<c:forEach items="${resultListA}" var="row">
<tr><td>${row.dateName}</td><td>${row.ieFlag}</td><td>${row.titleNo}</td><td>${row.titleName}</td><td><fmt:formatNumber value="${row.cashAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount1}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount2}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.bankAmount3}" pattern="#,##0.00"/></td><td>${row.processId}</td></tr>
</c:forEach>
</table>
</form:form>
<%-- model: dateTH --%>
</body></html>
