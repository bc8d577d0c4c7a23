<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IE register income import</h3>
<form:form modelAttribute="DataIeRegisterIncHeaderForm" method="post" action="${pageContext.request.contextPath}/financeph3/IERegisterIncomeImport.html">
<table>
<form:hidden path="dataIeRegisterIncHeaderId"/><c:if test="${not empty param.id}"><input type="hidden" name="id" value="${param.id}"/></c:if>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Effective date (dd/MM/yyyy)</td><td><form:input path="effectiveDate"/></td></tr>
<tr><td>Title name</td><td><form:input path="titleName"/></td></tr>
<tr><td>Rows as JSON (itemName, amount, cashAmount: 0 when none, itemRemak)</td><td><textarea name="jsonTableEntry" rows="4" cols="80"><c:out value="${resultJson}"/></textarea></td></tr>
</table>
<c:if test="${sendFlag != 'hide'}"><input type="submit" name="save" value="Save"></c:if>
</form:form>
<p>Total: <fmt:formatNumber value="${sumMoney}" pattern="#,##0.00"/> Cash: <fmt:formatNumber value="${sumCashMoney}" pattern="#,##0.00"/></p>
</body></html>
