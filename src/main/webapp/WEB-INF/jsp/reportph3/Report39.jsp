<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Report39</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/reportph3/Report39.html" target="_blank">
<table>
<tr><td>BankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="all">All</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>PaymentDateFrom</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>PaymentDateTo</td><td><form:input path="paymentDateTo" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Fpo</td><td><form:input path="fpo"/></td></tr>
<tr><td>SeqNo</td><td><form:input path="seqNo"/></td></tr>
<tr><td>MatchingTaskCode</td><td><form:select path="matchingTaskCode"><form:option value="all">All</form:option><form:options items="${listMatchingTaskCode}"/></form:select></td></tr>
<tr><td>PaymentMethodCode</td><td><form:select path="paymentMethodCode"><form:option value="all">All</form:option><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>PaymentMethod</td><td><form:input path="paymentMethod"/></td></tr>
<!-- UNUSED bankList -->
<!-- UNUSED BankAccountHLits -->
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
