<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>TimePremiumReceiveJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/TimePremiumReceiveJasper.html" target="_blank">
<table>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value="all">All</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Task type</td><td><form:select path="taskType"><form:option value=""></form:option><form:options items="${listMatchingTaskType}"/></form:select></td></tr>
<tr><td>Option 2</td><td><form:input path="option2"/></td></tr>
<tr><td>List order by type</td><td><c:forEach items="${BankAccountHLits}" var="g" varStatus="s"><c:if test="${!s.first}"><br></c:if><form:checkbox path="listOrderByType" value="${g.key.toPlainString()}" label="${g.value}"/></c:forEach></td></tr>
<tr><td>Salechannel id</td><td><form:select path="salechannelId"><form:option value=""></form:option><form:options items="${listSaleChannel}"/></form:select></td></tr>
<tr><td>Payment date begin</td><td><form:input path="paymentDateBegin" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date end</td><td><form:input path="paymentDateEnd" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Matching task code</td><td><form:input path="matchingTaskCode"/></td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
