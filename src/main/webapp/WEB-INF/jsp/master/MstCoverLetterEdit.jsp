<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Cover letter: edit</h3>
<form:form modelAttribute="MstCoverLetterForm" method="post" action="${pageContext.request.contextPath}/master/MstCoverLetterEdit.html">
<table>
<tr><td>Cover ID</td><td>${coverId}</td></tr>
<tr><td>Bank account</td><td><form:select path="bankIdNAccountNo" disabled="true"><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Matching task</td><td>${MstCoverLetterForm.matchingTaskCode}</td></tr>
<tr><td>Department</td><td><form:input path="deptName"/></td></tr>
<c:if test="${MstCoverLetterForm.matchingTaskCode == 'M'}">
<tr><td>Money code</td><td><form:input path="moneyCode"/></td></tr>
<tr><td>Send to</td><td><form:input path="sendToM"/></td></tr>
<tr><td>Send from</td><td><form:input path="sendFromM"/></td></tr>
<tr><td>Department to</td><td><form:input path="deptToM"/></td></tr>
<tr><td>Department from</td><td><form:input path="deptFromM"/></td></tr>
</c:if>
<c:if test="${MstCoverLetterForm.matchingTaskCode == 'O30'}">
<tr><td>Send to</td><td><form:input path="sendToO30"/></td></tr>
<tr><td>Send from</td><td><form:input path="sendFromO30"/></td></tr>
<tr><td>Department to</td><td><form:input path="deptToO30"/></td></tr>
<tr><td>Department from</td><td><form:input path="deptFromO30"/></td></tr>
</c:if>
</table>
<input type="submit" name="update" value="Update">
<a href="${pageContext.request.contextPath}/master/MstCoverLetter.html">Back</a>
</form:form>
</body></html>
