<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Credit Letter Entry</h3>
<form:form modelAttribute="MstCreditLetterForm" method="post" action="${pageContext.request.contextPath}/masterph3/MstCreditLetterEntry.html">
<form:hidden path="creditLetterId"/>
<table>
<tr><td>Letter Name</td><td><form:input path="creditLetterName"/></td></tr>
<tr><td>Title</td><td><form:input path="nameTitle"/></td></tr>
<tr><td>To Name</td><td><form:input path="nameToName"/></td></tr>
<tr><td>To Title</td><td><form:input path="nameToTitle"/></td></tr>
<tr><td>To Merchant</td><td><form:input path="nameToMerchant"/></td></tr>
<tr><td>To Tel</td><td><form:input path="nameToTel"/></td></tr>
<tr><td>Payment Method</td><td><form:input path="paymentMethodCode"/></td></tr>
<tr><td>Type-O Credit Type Flag</td><td><form:input path="typeoCreditTypeFlag"/></td></tr>
<tr><td>Team</td><td><form:select path="teamId"><form:option value="" label="--"/><form:options items="${teamModel}"/></form:select></td></tr>
<tr><td>Signature Name</td><td><form:input path="signatureName"/></td></tr>
<tr><td>Signature Position</td><td><form:input path="signaturePosition"/></td></tr>
<tr><td>Contact Name</td><td><form:input path="contactName"/></td></tr>
<tr><td>Contact Position</td><td><form:input path="contactPosition"/></td></tr>
<tr><td>Contact Tel</td><td><form:input path="contactTel"/></td></tr>
<tr><td>Letter Format</td><td><form:input path="letterFormat"/></td></tr>
<tr><td>Letter Type</td><td><form:input path="creditLetterType"/></td></tr>
<tr><td>Header</td><td><form:textarea path="headerDetail" rows="4" cols="60"/></td></tr>
<tr><td>Footer</td><td><form:textarea path="footerDetail" rows="4" cols="60"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/masterph3/MstCreditLetter.html?p=1">Back</a>
</form:form>
</body></html>
