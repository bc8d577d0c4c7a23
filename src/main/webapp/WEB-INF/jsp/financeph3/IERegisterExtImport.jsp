<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IERegisterExtImport</h3>
<%-- IERegisterExtImportController.java --%>
<form:form modelAttribute="VwAllocateDetailForm" method="post" action="${pageContext.request.contextPath}/financeph3/IERegisterExtImport.html">
<%-- form VwAllocateDetailForm --%>
<table>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<tr><td>seqNo</td><td><form:input path="seqNo"/></td></tr>
<%-- ref bankList : Map<String, String> --%>
<%-- ref bankAccountList : Map<String, String> --%>
</table>
<input type="submit" name="save" value="Save">
<input type="submit" name="search" value="Search">
<%-- checkbox name=income --%>
<%-- checkbox name=expense --%>
</form:form>
<%-- model: incDetailAccountSize, expDetailAccountSize --%>
</body></html>
