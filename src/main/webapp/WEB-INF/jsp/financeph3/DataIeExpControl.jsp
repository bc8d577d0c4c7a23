<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>DataIeExpControl</h3>
<%-- DataIeExpControlController.java --%>
<form:form modelAttribute="DataIeExpControlForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataIeExpControl.html">
<%-- form DataIeExpControlForm --%>
<table>
<tr><td>paymentDateFrom</td><td><form:input path="paymentDateFrom"/></td></tr>  <%-- date --%>
<tr><td>paymentDateTo</td><td><form:input path="paymentDateTo"/></td></tr>  <%-- date --%>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>chequeNo</td><td><form:input path="chequeNo"/></td></tr>
<tr><td>receiveName</td><td><form:input path="receiveName"/></td></tr>
<tr><td>costingName</td><td><form:input path="costingName"/></td></tr>
<tr><td>departmentName</td><td><form:input path="departmentName"/></td></tr>
<tr><td>voucherNo</td><td><form:input path="voucherNo"/></td></tr>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref bankList : Map<String, String> --%>
<%-- ref pageSize : int --%>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="del" value="Del">
<input type="submit" name="send" value="Send">
<%-- list resultList of DataIeExpControlBean --%>
<table border="1">
<tr><th></th><th>dataIeExpControlId</th><th>bankAccountNo</th><th>chequeNo</th><th>paymentDate</th><th>receiveName</th><th>amount</th><th>costingName</th><th>departmentName</th><th>voucherNo</th><th>payItem</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="transaction" value="${row.dataIeExpControlId}"/></td><td>${row.dataIeExpControlId}</td><td>${row.bankAccountNo}</td><td>${row.chequeNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.receiveName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.costingName}</td><td>${row.departmentName}</td><td>${row.voucherNo}</td><td>${row.payItem}</td></tr>
</c:forEach>
</table>
<table border="1">
<tr><th>Bank account</th><th>Payment date</th><th>Cheque</th><th>Receive name</th><th>Voucher</th><th>Items</th><th>Total</th></tr>
<c:forEach items="${resultListSummary}" var="row">
<tr><td>${row.bankAccountNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.chequeNo}</td><td>${row.receiveName}</td><td>${row.voucherNo}</td><td>${row.itemCount}</td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
<%-- checkbox name=transaction --%>
</form:form>
<%-- returns: redirect:/financeph3/IERegister.html --%>
</body></html>
