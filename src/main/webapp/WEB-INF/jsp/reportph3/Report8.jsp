<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Report8</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/reportph3/Report8.html" target="_blank">
<table>
<tr><td>Bank code</td><td><form:select path="bankCode"><form:option value=""></form:option><form:options items="${bankList}"/></form:select></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value=""></form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Seq no</td><td><form:input path="seqNo"/></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date to</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Actual matched date</td><td><form:input path="actualMatchedDate" size="10"/> dd/MM/yyyy</td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
