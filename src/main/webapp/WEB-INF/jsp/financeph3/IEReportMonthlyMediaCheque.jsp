<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEReportMonthlyMediaCheque</h3>
<%-- IEReportMonthlyMediaChequeController.java --%>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEReportMonthlyMediaCheque.html">
<%-- form DataTransformForm --%>
<table>
<tr><td>uIdTmpReport</td><td><form:input path="uIdTmpReport"/></td></tr>
<tr><td>option1</td><td><form:input path="option1"/></td></tr>
<tr><td>paymentDateFrom</td><td><form:input path="paymentDateFrom"/></td></tr>  <%-- date --%>
<tr><td>paymentDateTo</td><td><form:input path="paymentDateTo"/></td></tr>  <%-- date --%>
<tr><td>year</td><td><form:input path="year"/></td></tr>
<tr><td>month</td><td><form:input path="month"/></td></tr>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<%-- ref bankAccountList : Map<String, String> --%>
</table>
<input type="submit" name="search" value="Search">
<%-- list resultList of TmpRptMediaChequeBean --%>
<table border="1">
<tr><th>rowNo</th><th>bankAccountNo</th><th>chequeDate</th><th>chqAmount</th><th>mdcAmount</th><th>chequeNo</th><th>clearingAmount</th><th>expAmount</th><th>grandAmount</th><th>processId</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.rowNo}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.chequeDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.chqAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.mdcAmount}" pattern="#,##0.00"/></td><td>${row.chequeNo}</td><td><fmt:formatNumber value="${row.clearingAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.expAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.grandAmount}" pattern="#,##0.00"/></td><td>${row.processId}</td></tr>
</c:forEach>
</table>
<%-- list resultSummery of None --%>
<table border="1">
<tr></tr>
<c:forEach items="${resultSummery}" var="row">
<tr></tr>
</c:forEach>
</table>
</form:form>
</body></html>
