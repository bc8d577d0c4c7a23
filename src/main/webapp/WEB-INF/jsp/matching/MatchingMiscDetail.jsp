<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Matching Misc Detail</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/matching/MatchingMiscDetail.html">
<form:hidden path="transactionId"/>
<table>
<tr><td>Application No</td><td><form:input path="applicationNo"/></td><td>Insured Name</td><td><form:input path="insuredName"/></td></tr>
<tr><td>Bank Account</td><td><form:input path="bankAccountNo"/></td><td>Bank Branch</td><td><form:input path="bankBranchNo"/></td></tr>
<tr><td>Agency Code</td><td><form:input path="agencyCode"/></td><td>Amount</td><td><form:input path="amount"/></td></tr>
<tr><td>Task</td><td><form:select path="matchingTaskCode"><form:option value="">-</form:option><form:options items="${matchingTaskCodeList}"/></form:select></td><td>Matched Date</td><td><form:input path="matchedDate"/></td></tr>
<tr><td>Remark</td><td colspan="3"><form:input path="othersRemark" size="60"/></td></tr>
</table>
<input type="submit" name="save" value="Save"> <input type="submit" name="approve" value="Approve"> <input type="submit" name="unapprove" value="Unapprove">
</form:form>
<a href="${pageContext.request.contextPath}/matching/MatchingMisc.html">Back</a>
</body></html>
