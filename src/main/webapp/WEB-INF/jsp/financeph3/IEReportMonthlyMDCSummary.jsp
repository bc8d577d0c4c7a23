<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Monthly MDC summary</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEReportMonthlyMDCSummary.html">
<table>
<tr><td>Date from (dd/MM/yyyy)</td><td><form:input path="paymentDateFrom"/></td></tr>
<tr><td>Date to</td><td><form:input path="paymentDateTo"/></td></tr>
<tr><td>Bank account</td><td><form:select path="option1"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:if test="${flag == 'show'}">
<p>${groupNameList}</p>
<table border="1">
<c:forEach items="${requestScope.resultList}" var="group"><c:forEach items="${group}" var="r"><tr><c:forEach items="${r}" var="v"><td>${v}</td></c:forEach></tr></c:forEach></c:forEach>
</table>
<table border="1">
<c:forEach items="${summeryList}" var="r"><tr><c:forEach items="${r}" var="v"><td>${v}</td></c:forEach></tr></c:forEach>
</table>
<table border="1">
<c:forEach items="${listSummery}" var="group"><c:forEach items="${group}" var="r"><tr><c:forEach items="${r}" var="v"><td>${v}</td></c:forEach></tr></c:forEach></c:forEach>
</table>
</c:if>
</form:form>
</body></html>
