<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MatchingChecklistFinanceJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/MatchingChecklistFinanceJasper.html" target="_blank">
<table>
<tr><td>Order by</td><td><c:forEach begin="1" end="5"><select name="listOrderByCode"><option value="choose">-</option><c:forEach items="${orderByList}" var="o"><option value="${o.key}">${o.value}</option></c:forEach></select> </c:forEach></td></tr>
<tr><td>Check flag</td><td><form:input path="checkFlag"/></td></tr>
<tr><td>Payment date from</td><td><form:input path="paymentDateFrom" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Matching task code</td><td><form:select path="matchingTaskCode"><form:option value=""></form:option><form:options items="${listMatchingTaskCode}"/></form:select></td></tr>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value=""></form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Seq no</td><td><form:input path="seqNo"/></td></tr>
<tr><td>Bank account no transfer</td><td><form:input path="bankAccountNoTransfer"/></td></tr>
<tr><td>Group bank account h</td><td><form:select path="groupBankAccountH"><form:option value=""></form:option><form:options items="${BankAccountHLits}"/></form:select></td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
