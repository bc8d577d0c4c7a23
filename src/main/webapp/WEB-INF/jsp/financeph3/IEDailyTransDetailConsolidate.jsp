<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDailyTransDetailConsolidate</h3>
<%-- IEDailyTransDetailConsolidateController.java --%>
<form:form modelAttribute="VwDataIeDailyTransForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDailyTransDetailConsolidate.html">
<%-- form VwDataIeDailyTransForm --%>
<table>
<tr><td>returnPage</td><td><form:input path="returnPage"/></td></tr>
<tr><td>effectiveDateFrom</td><td><form:input path="effectiveDateFrom"/></td></tr>  <%-- date --%>
<tr><td>effectiveDateTo</td><td><form:input path="effectiveDateTo"/></td></tr>  <%-- date --%>
<tr><td>itemNameBegin</td><td><form:input path="itemNameBegin"/></td></tr>
<tr><td>amountBegin</td><td><form:input path="amountBegin"/></td></tr>
<tr><td>dataSource</td><td><form:input path="dataSource"/></td></tr>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<tr><td>groupNo</td><td><form:input path="groupNo"/></td></tr>
<tr><td>itemName</td><td><form:input path="itemName"/></td></tr>
<tr><td>amount</td><td><form:input path="amount"/></td></tr>
<tr><td>chequeDate</td><td><form:input path="chequeDate"/></td></tr>  <%-- date --%>
<%-- ref bankList : Map<String, String> --%>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref brokerList : Map<BigDecimal, Object> --%>
<tr><td>idc</td><td><input name="idc" value="${param.idc}"/></td></tr>
<tr><td>page</td><td><input name="page" value="${param.page}"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="gobackHome" value="GobackHome">
<input type="submit" name="add" value="Add">
<input type="submit" name="delId" value="DelId">
<input type="submit" name="save" value="Save">
<%-- list resultList of VwDataIeDailyTransBean --%>
<table border="1">
<tr><th></th><th>cashAmount</th><th>dataIeDailyTransHeaderId</th><th>ieFlag</th><th>dataSource</th><th>dataId</th><th>bankAccountNo</th><th>effectiveDate</th><th>groupNo</th><th>orderNo</th><th>titleName</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="addId" value="${row.dataIeDailyTransHeaderId}"/></td><td><fmt:formatNumber value="${row.cashAmount}" pattern="#,##0.00"/></td><td>${row.dataIeDailyTransHeaderId}</td><td>${row.ieFlag}</td><td>${row.dataSource}</td><td>${row.dataId}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.groupNo}</td><td>${row.orderNo}</td><td>${row.titleName}</td></tr>
</c:forEach>
</table>
<%-- list beginList of VwDataIeDailyTransBean --%>
<table border="1">
<tr><th></th><th>cashAmount</th><th>dataIeDailyTransHeaderId</th><th>ieFlag</th><th>dataSource</th><th>dataId</th><th>bankAccountNo</th><th>effectiveDate</th><th>groupNo</th><th>orderNo</th><th>titleName</th></tr>
<c:forEach items="${beginList}" var="row">
<tr><td><input type="checkbox" name="addId" value="${row.dataIeDailyTransHeaderId}"/></td><td><fmt:formatNumber value="${row.cashAmount}" pattern="#,##0.00"/></td><td>${row.dataIeDailyTransHeaderId}</td><td>${row.ieFlag}</td><td>${row.dataSource}</td><td>${row.dataId}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.groupNo}</td><td>${row.orderNo}</td><td>${row.titleName}</td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<%-- checkbox name=addId --%>
</form:form>
<%-- model: pageSize --%>
<%-- returns: redirect: --%>
</body></html>
