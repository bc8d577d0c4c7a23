<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>DataErrorBranch</h3>
<%-- DataErrorBranchController.java --%>
<form:form modelAttribute="VwDataPaymentBrchForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataErrorBranch.html">
<%-- form VwDataPaymentBrchForm --%>
<table>
<tr><td>matchedDateFrom</td><td><form:input path="matchedDateFrom"/></td></tr>  <%-- date --%>
<tr><td>matchedDateTo</td><td><form:input path="matchedDateTo"/></td></tr>  <%-- date --%>
<tr><td>receiveDateFrom</td><td><form:input path="receiveDateFrom"/></td></tr>  <%-- date --%>
<tr><td>receiveDateTo</td><td><form:input path="receiveDateTo"/></td></tr>  <%-- date --%>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>matchingTaskCode</td><td><form:select path="matchingTaskCode"><form:option value="" label="-"/><form:options items="${matchingTaskCodeList}"/></form:select></td></tr>
<tr><td>transOfficeCode</td><td><form:select path="transOfficeCode"><form:option value="" label="-"/><form:options items="${transOfficeList}"/></form:select></td></tr>
<%-- ref transOfficeList : Map<String, String> --%>
<%-- ref matchingTaskCodeList : Map<String, String> --%>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref pageSize : int --%>
</table>
<input type="submit" name="search" value="Search">
<%-- list resultList of VwDataPaymentBrchBean --%>
<table border="1">
<tr><th>dataPaymentBrchId</th><th>bankAccountNo</th><th>matchingTaskCode</th><th>transOfficeCode</th><th>transOfficeName</th><th>receiveDate</th><th>amount</th><th>amountDifferent</th><th>matchDate</th><th>reconcileAmount</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><a href="DataErrorBranchDetail.html?id=${row.dataPaymentBrchId}">${row.dataPaymentBrchId}</a></td><td>${row.bankAccountNo}</td><td>${row.matchingTaskCode}</td><td>${row.transOfficeCode}</td><td>${row.transOfficeName}</td><td><fmt:formatDate value="${row.receiveDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountDifferent}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${row.matchDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.reconcileAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
</body></html>
