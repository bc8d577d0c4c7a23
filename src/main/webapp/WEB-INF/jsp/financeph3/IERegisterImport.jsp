<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions"%>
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
<c:set var="inc">${resultJsonIncome}</c:set>
<c:set var="exp">${resultJsonExpense}</c:set>
<c:if test="${not fn:endsWith(inc, '{}]')}"><c:set var="inc" value="${empty inc or inc == '[]' ? '[{}]' : fn:substring(inc, 0, fn:length(inc) - 1).concat(',{}]')}"/></c:if>
<c:if test="${not fn:endsWith(exp, '{}]')}"><c:set var="exp" value="${empty exp or exp == '[]' ? '[{}]' : fn:substring(exp, 0, fn:length(exp) - 1).concat(',{}]')}"/></c:if>
<table>
<tr><td>Income</td><td><textarea name="jsonTableIncome" rows="6" cols="100"><c:out value="${inc}"/></textarea></td></tr>
<tr><td>Expense</td><td><textarea name="jsonTableExpense" rows="6" cols="100"><c:out value="${exp}"/></textarea></td></tr>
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
