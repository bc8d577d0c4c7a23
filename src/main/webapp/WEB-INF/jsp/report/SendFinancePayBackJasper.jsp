<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>SendFinancePayBackJasper</h3>
<form:form modelAttribute="MatchingHeaderForm" method="post" action="${pageContext.request.contextPath}/report/SendFinancePayBackJasper.html" target="_blank">
<table>
<tr><td>BankAccountNo</td><td><form:select path="bankAccountNo"><form:option value=""></form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>MatchingDate</td><td><form:input path="matchingDate" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>SeqNo</td><td><form:input path="seqNo"/></td></tr>
<tr><td>TypeoMethodId</td><td><form:select path="typeoMethodId"><form:option value=""></form:option><form:options items="${TypeoMethodList}"/></form:select></td></tr>
<tr><td>TypeoMethodCode</td><td><form:select path="typeoMethodCode"><form:options items="${matchingTaskCodeList}"/></form:select></td></tr>
<tr><td>UserName</td><td><form:input path="userName"/></td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
