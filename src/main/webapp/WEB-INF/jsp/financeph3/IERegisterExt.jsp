<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IERegisterExt</h3>
<%-- IERegisterExtController.java --%>
<form:form modelAttribute="VwIeDataRegisterForm" method="post" action="${pageContext.request.contextPath}/financeph3/IERegisterExt.html">
<%-- form VwIeDataRegisterForm --%>
<table>
<tr><td>totalAmountFrom</td><td><form:input path="totalAmountFrom"/></td></tr>
<tr><td>totalAmountTo</td><td><form:input path="totalAmountTo"/></td></tr>
<tr><td>totalCashAmountFrom</td><td><form:input path="totalCashAmountFrom"/></td></tr>
<tr><td>totalCashAmountTo</td><td><form:input path="totalCashAmountTo"/></td></tr>
<tr><td>effectiveDateFrom</td><td><form:input path="effectiveDateFrom"/></td></tr>  <%-- date --%>
<tr><td>effectiveDateTo</td><td><form:input path="effectiveDateTo"/></td></tr>  <%-- date --%>
<tr><td>docNoIsNotNull</td><td><form:input path="docNoIsNotNull"/></td></tr>
<tr><td>dataIeRegisterIncHeaderId</td><td><form:input path="dataIeRegisterIncHeaderId"/></td></tr>
<tr><td>dataIeRegisterExpHeaderId</td><td><form:input path="dataIeRegisterExpHeaderId"/></td></tr>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<tr><td>titleName</td><td><form:input path="titleName"/></td></tr>
<tr><td>statusCode</td><td><form:input path="statusCode"/></td></tr>
<tr><td>dataType</td><td><form:input path="dataType"/></td></tr>
<tr><td>accountTypeCode</td><td><form:input path="accountTypeCode"/></td></tr>
<tr><td>presentedBy</td><td><form:input path="presentedBy"/></td></tr>
<tr><td>presentedDate</td><td><form:input path="presentedDate"/></td></tr>  <%-- date --%>
<tr><td>docNo</td><td><form:input path="docNo"/></td></tr>
<tr><td>source</td><td><form:input path="source"/></td></tr>
<tr><td>datagroupId</td><td><form:input path="datagroupId"/></td></tr>
<tr><td>teamId</td><td><form:input path="teamId"/></td></tr>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref bankList : Map<String, String> --%>
<tr><td>date</td><td><input name="date" value="${param.date}"/></td></tr>
<tr><td>bankAcc</td><td><input name="bankAcc" value="${param.bankAcc}"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Del">
<%-- list resultList of VwIeDataRegisterBean --%>
<table border="1">
<tr><th></th><th>dataIeRegisterIncHeaderId</th><th>dataIeRegisterExpHeaderId</th><th>bankAccountNo</th><th>effectiveDate</th><th>titleName</th><th>statusCode</th><th>totalAmount</th><th>totalCount</th><th>dataType</th><th>accountTypeCode</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="dataIeRegisterIncId" value="${row.dataIeRegisterIncHeaderId}"/></td><td>${row.dataIeRegisterIncHeaderId}</td><td>${row.dataIeRegisterExpHeaderId}</td><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.titleName}</td><td>${row.statusCode}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalCount}" pattern="#,##0.00"/></td><td>${row.dataType}</td><td>${row.accountTypeCode}</td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<%-- checkbox name=dataIeRegisterIncId --%>
<%-- checkbox name=dataIeRegisterExpId --%>
</form:form>
</body></html>
