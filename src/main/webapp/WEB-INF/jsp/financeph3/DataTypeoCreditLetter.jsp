<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>DataTypeoCreditLetter</h3>
<%-- DataTypeoCreditLetterController.java --%>
<form:form modelAttribute="MstCreditLetterForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataTypeoCreditLetter.html">
<%-- form MstCreditLetterForm --%>
<table>
<tr><td>brokerId</td><td><form:input path="brokerId"/></td></tr>
<tr><td>userId</td><td><form:input path="userId"/></td></tr>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<tr><td>dataTypeoCreditHeaderId</td><td><form:input path="dataTypeoCreditHeaderId"/></td></tr>
<tr><td>creditLetterId</td><td><form:input path="creditLetterId"/></td></tr>
<tr><td>bnkAcc</td><td><input name="bnkAcc" value="${param.bnkAcc}"/></td></tr>
<tr><td>dataTypeoCreditHeaderId</td><td><input name="dataTypeoCreditHeaderId" value="${param.dataTypeoCreditHeaderId}"/></td></tr>
</table>
<input type="submit" name="excel" value="Excel">
<input type="submit" name="pdf" value="Pdf">
</form:form>
<%-- model: modelCreditLetter --%>
</body></html>
