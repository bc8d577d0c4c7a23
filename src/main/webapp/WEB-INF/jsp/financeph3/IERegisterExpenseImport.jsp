<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IERegisterExpenseImport</h3>
<%-- IERegisterExpenseImportController.java --%>
<form:form modelAttribute="DataIeRegisterExpHeaderForm" method="post" action="${pageContext.request.contextPath}/financeph3/IERegisterExpenseImport.html">
<%-- form DataIeRegisterExpHeaderForm --%>
<table>
<form:hidden path="dataIeRegisterExpHeaderId"/><c:if test="${not empty param.id}"><input type="hidden" name="id" value="${param.id}"/></c:if>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<tr><td>titleName</td><td><form:input path="titleName"/></td></tr>
<%-- ref bankList : Map<String, String> --%>
<%-- ref bankAccountList : Map<String, String> --%>
<tr><td>jsonTableEntry</td><td><textarea name="jsonTableEntry" rows="4" cols="80">${resultJson}</textarea></td></tr>
</table>
<c:if test="${sendFlag != 'hide'}"><input type="submit" name="save" value="Save"></c:if>
</form:form>
</body></html>
