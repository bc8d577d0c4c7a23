<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Type-O credit letter</h3>
<form:form modelAttribute="MstCreditLetterForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataTypeoCreditLetter.html">
<form:hidden path="dataTypeoCreditHeaderId"/>
<table>
<tr><td>Header</td><td>${MstCreditLetterForm.dataTypeoCreditHeaderId}</td></tr>
<tr><td>Letter</td><td><form:select path="creditLetterId"><form:option value="" label="-"/><form:options items="${modelCreditLetter}"/></form:select></td></tr>
<tr><td>Letter date (dd/MM/yyyy)</td><td><form:input path="effectiveDate"/></td></tr>
</table>
<input type="submit" name="excel" value="Excel">
<input type="submit" name="pdf" value="PDF">
</form:form>
</body></html>
