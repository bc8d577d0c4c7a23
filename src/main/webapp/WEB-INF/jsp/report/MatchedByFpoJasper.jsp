<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>MatchedByFpoJasper</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/report/MatchedByFpoJasper.html" target="_blank">
<table>
<tr><td>Bank account no</td><td><form:select path="bankAccountNo"><form:option value=""></form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Payment date begin</td><td><form:input path="paymentDateBegin" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Payment date end</td><td><form:input path="paymentDateEnd" size="10"/> dd/MM/yyyy</td></tr>
<tr><td>Matching task code</td><td><form:input path="matchingTaskCode"/></td></tr>
<tr><td>Time begin</td><td><form:input path="timeBegin"/></td></tr>
<tr><td>Time end</td><td><form:input path="timeEnd"/></td></tr>
<tr><td>Task type</td><td><form:select path="taskType"><form:option value=""></form:option><form:options items="${listMatchingTaskType}"/></form:select></td></tr>
<tr><td>Seq no</td><td><form:input path="seqNo"/></td></tr>
<tr><td>Fpo</td><td><form:input path="fpo"/></td></tr>
</table>
<input type="submit" name="pdf" value="PDF"> <input type="submit" name="excel" value="Excel">
</form:form>
</body></html>
