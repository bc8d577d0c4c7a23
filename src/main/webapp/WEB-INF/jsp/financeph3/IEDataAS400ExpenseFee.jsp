<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDataAS400ExpenseFee</h3>
<%-- IEDataAS400ExpenseFeeController.java --%>
<form:form modelAttribute="DataAs400ExpenseForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400ExpenseFee.html">
<%-- form DataAs400ExpenseForm --%>
<table>
<tr><td>paymentDateFrom</td><td><form:input path="paymentDateFrom"/></td></tr>  <%-- date --%>
<tr><td>paymentDateTo</td><td><form:input path="paymentDateTo"/></td></tr>  <%-- date --%>
<tr><td>amountFrom</td><td><form:input path="amountFrom"/></td></tr>
<tr><td>amountTo</td><td><form:input path="amountTo"/></td></tr>
<tr><td>gtAmount</td><td><form:input path="gtAmount"/></td></tr>
<tr><td>chequeClearingFlag</td><td><form:input path="chequeClearingFlag"/></td></tr>
<tr><td>ieEffectiveDateFrom</td><td><form:input path="ieEffectiveDateFrom"/></td></tr>  <%-- date --%>
<tr><td>ieEffectiveDateTo</td><td><form:input path="ieEffectiveDateTo"/></td></tr>  <%-- date --%>
<tr><td>chequeType</td><td><form:input path="chequeType"/></td></tr>
<tr><td>bankAccountNo</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>chequeNo</td><td><form:input path="chequeNo"/></td></tr>
<tr><td>expenseSysCode</td><td><form:input path="expenseSysCode"/></td></tr>
<tr><td>chequeTypeCode</td><td><form:input path="chequeTypeCode"/></td></tr>
<tr><td>chequeUser</td><td><form:input path="chequeUser"/></td></tr>
<tr><td>datagroupId</td><td><form:input path="datagroupId"/></td></tr>
<%-- ref brokerId : BigDecimal --%>
<tr><td>date</td><td><input name="date" value="${param.date}"/></td></tr>
<tr><td>bankAcc</td><td><input name="bankAcc" value="${param.bankAcc}"/></td></tr>
<tr><td>expSysCode</td><td><input name="expSysCode" value="${param.expSysCode}"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<input type="submit" name="saveSand" value="SaveSand">
<%-- list resultListSummary of DataAs400ExpenseForm --%>
<table border="1">
<tr><th>effectiveDateFrom</th><th>effectiveDateTo</th><th>nonClearingAmountFlag</th><th>paymentDateFrom</th><th>paymentDateTo</th><th>amountFrom</th><th>amountTo</th><th>gtAmount</th><th>chequeClearingFlag</th><th>ieEffectiveDateFrom</th></tr>
<c:forEach items="${resultListSummary}" var="row">
<tr><td><fmt:formatDate value="${row.effectiveDateFrom}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.effectiveDateTo}" pattern="dd/MM/yyyy"/></td><td>${row.nonClearingAmountFlag}</td><td><fmt:formatDate value="${row.paymentDateFrom}" pattern="dd/MM/yyyy"/></td><td><fmt:formatDate value="${row.paymentDateTo}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amountFrom}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.amountTo}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.gtAmount}" pattern="#,##0.00"/></td><td>${row.chequeClearingFlag}</td><td><fmt:formatDate value="${row.ieEffectiveDateFrom}" pattern="dd/MM/yyyy"/></td></tr>
</c:forEach>
</table>
</form:form>
<%-- model: dataSize --%>
<%-- returns: redirect: --%>
</body></html>
