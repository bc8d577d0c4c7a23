<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IE register expense import</h3>
<form:form modelAttribute="DataIeRegisterExpHeaderForm" method="post" action="${pageContext.request.contextPath}/financeph3/IERegisterExpenseImport.html">
<table>
<form:hidden path="dataIeRegisterExpHeaderId"/><c:if test="${not empty param.id}"><input type="hidden" name="id" value="${param.id}"/></c:if>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Effective date (dd/MM/yyyy)</td><td><form:input path="effectiveDate"/></td></tr>
<tr><td>Title name</td><td><form:input path="titleName"/></td></tr>
<tr><td>Rows (JSON array)</td><td><textarea name="jsonTableEntry" rows="4" cols="80"><c:out value="${resultJson}"/></textarea></td></tr>
</table>
<c:if test="${sendFlag != 'hide'}"><input type="submit" name="save" value="Save"></c:if>
</form:form>
</body></html>
