<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>premiumReceiveJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/premiumReceiveJasper.html" target="_blank">
<table>
<tr><td>Task type</td><td><form:select path="taskType"><form:option value=""></form:option><form:options items="${listMatchingTaskType}"/></form:select></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value="all">All</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Matching task code</td><td><form:input path="matchingTaskCode"/></td></tr>
<tr><td>Option 2</td><td><form:input path="option2"/></td></tr>
<tr><td>Option 3</td><td><form:input path="option3"/></td></tr>
<tr><td>Actual matched date</td><td><form:input path="actualMatchedDate" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date begin</td><td><form:input path="paymentDateBegin" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date end</td><td><form:input path="paymentDateEnd" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Option 4</td><td><form:input path="option4"/></td></tr>
<tr><td>Seq no</td><td><form:input path="seqNo"/></td></tr>
<tr><td>Group bank account h</td><td><form:select path="groupBankAccountH"><form:option value=""></form:option><form:options items="${BankAccountHLits}"/></form:select></td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
