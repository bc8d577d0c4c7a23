<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEAllocateNonGroup</h3>
<%-- IEAllocateNonGroupController.java --%>
<form:form modelAttribute="VwIePrepareNongroupExpForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEAllocateNonGroup.html">
<%-- form VwIePrepareNongroupExpForm --%>
<table>
<tr><td>statusForm</td><td><form:input path="statusForm"/></td></tr>
<tr><td>dataSource</td><td><form:input path="dataSource"/></td></tr>
<tr><td>bankAccountNo</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<tr><td>titleName</td><td><form:input path="titleName"/></td></tr>
<tr><td>totalAmount</td><td><form:input path="totalAmount"/></td></tr>
<tr><td>statusCode</td><td><form:input path="statusCode"/></td></tr>
<tr><td>pPaymentDate</td><td><input name="pPaymentDate" value="${param.pPaymentDate}"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="approve" value="Approve">
<input type="submit" name="approveCheque" value="ApproveCheque">
<input type="submit" name="approveChequeMDC" value="ApproveChequeMDC">
<%-- checkbox name=idIncome --%>
<%-- checkbox name=idExpense --%>
</form:form>
<%-- model: summaryChequeValue, summaryChequeFlag, summaryChequeMDCValue, summaryChequeMDCFlag, listVwIePrepareNongroupExp, listVwIePrepareExpMdc --%>
</body></html>
