<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDailyTransDetailSplit</h3>
<%-- IEDailyTransDetailSplitController.java --%>
<form:form modelAttribute="VwDataIeDailyTransForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDailyTransDetailSplit.html">
<%-- form VwDataIeDailyTransForm --%>
<table>
<tr><td>returnPage</td><td><form:input path="returnPage"/></td></tr>
<tr><td>amountSplit</td><td><form:input path="amountSplit"/></td></tr>
<tr><td>dataIeDailyTransDetailId</td><td><form:input path="dataIeDailyTransDetailId"/></td></tr>
<tr><td>s</td><td><input name="s" value="${param.s}"/></td></tr>
<tr><td>idDel</td><td><input name="idDel" value="${param.idDel}"/></td></tr>
<tr><td>id</td><td><input name="id" value="${param.id}"/></td></tr>
<tr><td>page</td><td><input name="page" value="${param.page}"/></td></tr>
<tr><td>idBegin</td><td><input name="idBegin" value="${param.idBegin}"/></td></tr>
</table>
<input type="submit" name="gobackHome" value="GobackHome">
<input type="submit" name="split" value="Split">
<input type="submit" name="save" value="Save">
<%-- list dataIeDailyTransDetailBeginList of DataIeDailyTransDetailBean --%>
<table border="1">
<tr><th>dataIeDailyTransDetailId</th><th>dataIeDailyTransHeaderId</th><th>itemName</th><th>amount</th><th>transFlag</th><th>refTransFlag</th><th>refIeDailyTransDetailId</th></tr>
<c:forEach items="${dataIeDailyTransDetailBeginList}" var="row">
<tr><td>${row.dataIeDailyTransDetailId}</td><td>${row.dataIeDailyTransHeaderId}</td><td>${row.itemName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.transFlag}</td><td>${row.refTransFlag}</td><td>${row.refIeDailyTransDetailId}</td></tr>
</c:forEach>
</table>
<%-- list dataIeDailyTransDetailSplitList of DataIeDailyTransDetailBean --%>
<table border="1">
<tr><th>dataIeDailyTransDetailId</th><th>dataIeDailyTransHeaderId</th><th>itemName</th><th>amount</th><th>transFlag</th><th>refTransFlag</th><th>refIeDailyTransDetailId</th></tr>
<c:forEach items="${dataIeDailyTransDetailSplitList}" var="row">
<tr><td>${row.dataIeDailyTransDetailId}</td><td>${row.dataIeDailyTransHeaderId}</td><td>${row.itemName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.transFlag}</td><td>${row.refTransFlag}</td><td>${row.refIeDailyTransDetailId}</td></tr>
</c:forEach>
</table>
<%-- list dataIeDailyTransDetailBeginList of DataIeDailyTransDetailBean --%>
<table border="1">
<tr><th>dataIeDailyTransDetailId</th><th>dataIeDailyTransHeaderId</th><th>itemName</th><th>amount</th><th>transFlag</th><th>refTransFlag</th><th>refIeDailyTransDetailId</th></tr>
<c:forEach items="${dataIeDailyTransDetailBeginList}" var="row">
<tr><td>${row.dataIeDailyTransDetailId}</td><td>${row.dataIeDailyTransHeaderId}</td><td>${row.itemName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.transFlag}</td><td>${row.refTransFlag}</td><td>${row.refIeDailyTransDetailId}</td></tr>
</c:forEach>
</table>
</form:form>
<%-- model: amount, amount, amountBegin --%>
<%-- returns: redirect: --%>
</body></html>
