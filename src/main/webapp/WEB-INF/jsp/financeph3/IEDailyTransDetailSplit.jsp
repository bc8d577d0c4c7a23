<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Split daily transaction</h3>
<form:form modelAttribute="VwDataIeDailyTransForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDailyTransDetailSplit.html">
<form:hidden path="dataIeDailyTransDetailId"/>
<form:hidden path="returnPage"/>
<table border="1">
<tr><th>Detail</th><th>Item</th><th>Amount</th></tr>
<c:forEach items="${dataIeDailyTransDetailBeginList}" var="row">
<tr><td>${row.dataIeDailyTransDetailId}</td><td>${row.itemName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
<p>Remaining: <fmt:formatNumber value="${amount}" pattern="#,##0.00"/></p>
<table>
<tr><td>Split amount</td><td><form:input path="amountSplit"/></td></tr>
</table>
<input type="submit" name="split" value="Split">
<table border="1">
<tr><th>Item</th><th>Amount</th><th></th></tr>
<c:forEach items="${dataIeDailyTransDetailSplitList}" var="row">
<tr><td><input name="itemName${row.dataIeDailyTransDetailId}" value="${row.itemName}"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><a href="IEDailyTransDetailSplit.html?idDel=${row.dataIeDailyTransDetailId}&idBegin=${VwDataIeDailyTransForm.dataIeDailyTransDetailId}">Remove</a></td></tr>
</c:forEach>
</table>
<input type="submit" name="save" value="Save">
<input type="submit" name="gobackHome" value="Back">
</form:form>
</body></html>
