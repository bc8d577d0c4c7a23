<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDailyReceiveIncomeManualDetail</h3>
<%-- IEDailyReceiveIncomeManualDetailController.java --%>
<form:form modelAttribute="DataIeReceiveFormDetail" method="post" action="${pageContext.request.contextPath}/financeph3/IEDailyReceiveIncomeManualDetail.html">
<%-- form DataIeReceiveForm --%>
<table>
<tr><td>openBalanceDate</td><td><form:input path="openBalanceDate"/></td></tr>  <%-- date --%>
<tr><td>flag</td><td><form:input path="flag"/></td></tr>
<tr><td>effectiveDateFrom</td><td><form:input path="effectiveDateFrom"/></td></tr>  <%-- date --%>
<tr><td>effectiveDateTo</td><td><form:input path="effectiveDateTo"/></td></tr>  <%-- date --%>
<tr><td>dataIeReceiveIncHeaderId</td><td><form:input path="dataIeReceiveIncHeaderId"/></td></tr>
<tr><td>dataIeDailyTransHeaderId</td><td><form:input path="dataIeDailyTransHeaderId"/></td></tr>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<tr><td>statusCode</td><td><form:input path="statusCode"/></td></tr>
<tr><td>balanceAmount</td><td><form:input path="balanceAmount"/></td></tr>
<tr><td>openBalanceAmount</td><td><form:input path="openBalanceAmount"/></td></tr>
<%-- ref bankAccountList : Map<String, String> --%>
<tr><td>id</td><td><input name="id" value="${param.id}"/></td></tr>
<tr><td>flag</td><td><input name="flag" value="${param.flag}"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="save" value="Save">
<input type="submit" name="saveToIE" value="SaveToIE">
<%-- list resultSumListNew of String --%>
<table border="1">
<tr></tr>
<c:forEach items="${resultSumListNew}" var="row">
<tr></tr>
</c:forEach>
</table>
<%-- list resultList of DataIeReceiveIncDetailBean --%>
<table border="1">
<tr><th>dataIeReceiveIncDetailId</th><th>dataIeReceiveIncHeaderId</th><th>dataIeDailyTransHeaderId</th><th>effectiveDate</th><th>statusCode</th><th>titleName</th><th>bankCode</th><th>accountName</th><th>bankAccountNo</th><th>ieSysName</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.dataIeReceiveIncDetailId}</td><td>${row.dataIeReceiveIncHeaderId}</td><td>${row.dataIeDailyTransHeaderId}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.statusCode}</td><td>${row.titleName}</td><td>${row.bankCode}</td><td>${row.accountName}</td><td>${row.bankAccountNo}</td><td>${row.ieSysName}</td></tr>
</c:forEach>
</table>
</form:form>
<%-- model: flag, size --%>
</body></html>
