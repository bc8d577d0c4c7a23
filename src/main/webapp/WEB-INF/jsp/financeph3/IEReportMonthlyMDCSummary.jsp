<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEReportMonthlyMDCSummary</h3>
<%-- IEReportMonthlyMDCSummaryController.java --%>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEReportMonthlyMDCSummary.html">
<%-- form DataTransformForm --%>
<table>
<tr><td>uIdTmpReport</td><td><form:input path="uIdTmpReport"/></td></tr>
<tr><td>option1</td><td><form:input path="option1"/></td></tr>
<tr><td>option2</td><td><form:input path="option2"/></td></tr>
<tr><td>paymentDateFrom</td><td><form:input path="paymentDateFrom"/></td></tr>  <%-- date --%>
<tr><td>paymentDateTo</td><td><form:input path="paymentDateTo"/></td></tr>  <%-- date --%>
<tr><td>seqNo</td><td><form:input path="seqNo"/></td></tr>
<tr><td>year</td><td><form:input path="year"/></td></tr>
<tr><td>month</td><td><form:input path="month"/></td></tr>
<tr><td>taskType</td><td><form:input path="taskType"/></td></tr>
<tr><td>brokerId</td><td><form:input path="brokerId"/></td></tr>
<%-- ref bankAccountList : Map<String, String> --%>
</table>
<input type="submit" name="search" value="Search">
<%-- list resultList of None --%>
<table border="1">
<tr></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr></tr>
</c:forEach>
</table>
<%-- list resultListCount of None --%>
<table border="1">
<tr></tr>
<c:forEach items="${resultListCount}" var="row">
<tr></tr>
</c:forEach>
</table>
<%-- list summeryList of None --%>
<table border="1">
<tr></tr>
<c:forEach items="${summeryList}" var="row">
<tr></tr>
</c:forEach>
</table>
<%-- list groupNameList of None --%>
<table border="1">
<tr></tr>
<c:forEach items="${groupNameList}" var="row">
<tr></tr>
</c:forEach>
</table>
<%-- list sizeList of None --%>
<table border="1">
<tr></tr>
<c:forEach items="${sizeList}" var="row">
<tr></tr>
</c:forEach>
</table>
</form:form>
<%-- model: summeryListCount, listSummery --%>
</body></html>
