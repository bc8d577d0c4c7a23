<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IESummaryHeaderDetail</h3>
<%-- IESummaryHeaderDetailController.java --%>
<form:form modelAttribute="DataIeDailyBalHeaderForm" method="post" action="${pageContext.request.contextPath}/financeph3/IESummaryHeaderDetail.html">
<%-- form DataIeDailyBalHeaderForm --%>
<table>
<tr><td>dataIeDailyBalHeaderId</td><td><form:input path="dataIeDailyBalHeaderId"/></td></tr>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<tr><td>id</td><td><input name="id" value="${param.id}"/></td></tr>
<tr><td>flag</td><td><input name="flag" value="${param.flag}"/></td></tr>
</table>
<%-- list vwAccountIeSummaryTitleBeanList of VwAccountIeSummaryTitleBean --%>
<table border="1">
<tr><th>bankAccountNo</th><th>effectiveDate</th><th>titleName</th></tr>
<c:forEach items="${vwAccountIeSummaryTitleBeanList}" var="row">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td></tr>
</c:forEach>
</table>
</form:form>
<%-- model: flag, listVwIeSummaryTitle0, listVwIeSummaryTitle1, listDataIeDailyBalDetail --%>
</body></html>
