<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDailyTransDetail</h3>
<%-- IEDailyTransDetailController.java --%>
<form:form modelAttribute="VwDataIeDailyTransForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDailyTransDetail.html">
<%-- form VwDataIeDailyTransForm --%>
<table>
<tr><td>effectiveDateFrom</td><td><form:input path="effectiveDateFrom"/></td></tr>  <%-- date --%>
<tr><td>effectiveDateTo</td><td><form:input path="effectiveDateTo"/></td></tr>  <%-- date --%>
<tr><td>dataSource</td><td><form:input path="dataSource"/></td></tr>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<tr><td>groupNo</td><td><form:input path="groupNo"/></td></tr>
<tr><td>itemName</td><td><form:input path="itemName"/></td></tr>
<tr><td>amount</td><td><form:input path="amount"/></td></tr>
<tr><td>chequeDate</td><td><form:input path="chequeDate"/></td></tr>  <%-- date --%>
<%-- ref bankList : Map<String, String> --%>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref recordingTypeList : Map<Integer, String> --%>
<tr><td>c</td><td><input name="c" value="${param.c}"/></td></tr>
<tr><td>del</td><td><input name="del" value="${param.del}"/></td></tr>
<tr><td>id</td><td><input name="id" value="${param.id}"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<%-- list resultList of VwDataIeDailyTransBean --%>
<table border="1">
<tr><th>cashAmount</th><th>dataIeDailyTransHeaderId</th><th>ieFlag</th><th>dataSource</th><th>dataId</th><th>bankAccountNo</th><th>effectiveDate</th><th>groupNo</th><th>orderNo</th><th>titleName</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><fmt:formatNumber value="${row.cashAmount}" pattern="#,##0.00"/></td><td>${row.dataIeDailyTransHeaderId}</td><td>${row.ieFlag}</td><td>${row.dataSource}</td><td>${row.dataId}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.groupNo}</td><td>${row.orderNo}</td><td>${row.titleName}</td></tr>
</c:forEach>
</table>
<%-- list resultSummaryList of VwDataIeDailyTransBean --%>
<table border="1">
<tr><th>cashAmount</th><th>dataIeDailyTransHeaderId</th><th>ieFlag</th><th>dataSource</th><th>dataId</th><th>bankAccountNo</th><th>effectiveDate</th><th>groupNo</th><th>orderNo</th><th>titleName</th></tr>
<c:forEach items="${resultSummaryList}" var="row">
<tr><td><fmt:formatNumber value="${row.cashAmount}" pattern="#,##0.00"/></td><td>${row.dataIeDailyTransHeaderId}</td><td>${row.ieFlag}</td><td>${row.dataSource}</td><td>${row.dataId}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.groupNo}</td><td>${row.orderNo}</td><td>${row.titleName}</td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
<%-- model: pageSize --%>
</body></html>
