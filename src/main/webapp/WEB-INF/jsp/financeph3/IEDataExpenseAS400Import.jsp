<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDataExpenseAS400Import</h3>
<%-- IEDataExpenseAS400ImportController.java --%>
<form:form modelAttribute="IEDataAS400ExpenseForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataExpenseAS400Import.html">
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
<tr><td>dateImportFrom</td><td><form:input path="dateImportFrom"/></td></tr>  <%-- date --%>
<tr><td>dateImportTo</td><td><form:input path="dateImportTo"/></td></tr>  <%-- date --%>
<tr><td>dateImportExpense</td><td><form:input path="dateImportExpense"/></td></tr>  <%-- date --%>
<tr><td>flagCheck</td><td><form:input path="flagCheck"/></td></tr>
<tr><td>countOnlinePlus</td><td><form:input path="countOnlinePlus"/></td></tr>
<tr><td>countExpense</td><td><form:input path="countExpense"/></td></tr>
<tr><td>bankAccountNo</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>chequeNo</td><td><form:input path="chequeNo"/></td></tr>
<tr><td>expenseSysCode</td><td><form:input path="expenseSysCode"/></td></tr>
<tr><td>chequeTypeCode</td><td><form:input path="chequeTypeCode"/></td></tr>
<tr><td>chequeUser</td><td><form:input path="chequeUser"/></td></tr>
<tr><td>datagroupId</td><td><form:input path="datagroupId"/></td></tr>
<%-- ref pageSize : int --%>
</table>
<input type="submit" name="impAS400" value="ImpAS400">
<input type="submit" name="cancelSave" value="CancelSave">
<input type="submit" name="confirmSave" value="ConfirmSave">
</form:form>
<%-- model: flagButton --%>
</body></html>
