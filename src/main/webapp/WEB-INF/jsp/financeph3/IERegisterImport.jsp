<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Income / expense register entry</h3>
<form:form modelAttribute="VwIeDataRegisterForm" method="post" action="${pageContext.request.contextPath}/financeph3/IERegisterImport.html">
<form:hidden path="dataIeRegisterIncHeaderId"/>
<form:hidden path="dataIeRegisterExpHeaderId"/>
<form:hidden path="datagroupId"/>
<form:hidden path="dataType"/>
<form:hidden path="dataTypeoCreditHeaderId"/>
<form:hidden path="dataTypeOCreditStHeaderId"/>
<form:hidden path="typeoCreditFlag"/>
<form:hidden path="typeoCreditStFlag"/>
<form:hidden path="seqNo"/>
<form:hidden path="reportFlag"/>
<table>
<tr><td>Effective date (dd/MM/yyyy)</td><td><form:input path="effectiveDate"/></td></tr>
<tr><td>Account type</td><td><form:input path="accountTypeCode"/></td></tr>
<tr><td>Bank account</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Title</td><td><form:input path="titleName"/></td></tr>
<tr><td>Receive from</td><td><form:input path="receiveFrom"/></td></tr>
</table>
<p>Rows as JSON (bankAccountNo, titleName, reportFlag, itemName, receiveFrom, amount, cashAmount, paymentDate); the last row is the blank entry row {}.</p>
<table>
<tr><td>Income</td><td><textarea name="jsonTableIncome" rows="6" cols="100"><c:out value="${resultJsonIncome}"/></textarea></td></tr>
<tr><td>Expense</td><td><textarea name="jsonTableExpense" rows="6" cols="100"><c:out value="${resultJsonExpense}"/></textarea></td></tr>
</table>
<c:if test="${sendFlag != 'hide'}">
<input type="submit" name="save" value="Save">
<input type="submit" name="update" value="Update">
</c:if>
<c:if test="${cancelFlag == 'true'}">
<input type="submit" name="cancelSave" value="Cancel save">
<input type="submit" name="cancel" value="Cancel">
</c:if>
</form:form>
</body></html>
