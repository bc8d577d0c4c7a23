<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDataAS400ExpenseMDCImport</h3>
<%-- IEDataAS400ExpenseMDCImportController.java --%>
<form:form modelAttribute="DataAs400ExpenseMdcForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDataAS400ExpenseMDCImport.html">
<%-- form DataAs400ExpenseMdcForm --%>
<table>
<tr><td>dateToChequeDate</td><td><form:input path="dateToChequeDate"/></td></tr>
<tr><td>bankAccountNo</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>mediaTypeCode</td><td><form:input path="mediaTypeCode"/></td></tr>
<tr><td>totalAmount</td><td><form:input path="totalAmount"/></td></tr>
<tr><td>totalFeeAmount</td><td><form:input path="totalFeeAmount"/></td></tr>
<tr><td>batchNo</td><td><form:input path="batchNo"/></td></tr>
<tr><td>expenseSysCode</td><td><form:select path="expenseSysCode"><form:option value="" label="-"/><form:options items="${expenseSysCodeList}"/></form:select></td></tr>
<tr><td>mdcErrorCode</td><td><form:input path="mdcErrorCode"/></td></tr>
<tr><td>policyNo</td><td><form:input path="policyNo"/></td></tr>
<%-- ref expenseSysCodeList : List --%>
<%-- ref expenseSysCodeAutoComplete : String --%>
<%-- ref mediaTypeCodeAutoComplete : String --%>
<%-- ref bankAccountNoAutoComplete : String --%>
<tr><td>jsonTableEntry</td><td><textarea name="jsonTableEntry" rows="4" cols="80">${resultJson}</textarea></td></tr>
<tr><td>id</td><td><input name="id" value="${param.id}"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
</form:form>
</body></html>
