<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Cover letter: add</h3>
<form:form modelAttribute="MstCoverLetterForm" method="post" action="${pageContext.request.contextPath}/master/MstCoverLetterAdd.html">
<table>
<tr><td>Bank account</td><td><form:select path="bankIdNAccountNo"><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Matching task</td><td><form:select path="matchingTaskCode"><form:option value="M">M</form:option><form:option value="O30">O30</form:option></form:select></td></tr>
<tr><td>Department</td><td><form:input path="deptName"/></td></tr>
<tr><th colspan="2">M</th></tr>
<tr><td>Money code</td><td><form:input path="moneyCode"/></td></tr>
<tr><td>Channel name</td><td><form:input path="channelName"/></td></tr>
<tr><td>Send to</td><td><form:input path="sendToM"/></td></tr>
<tr><td>Send from</td><td><form:input path="sendFromM"/></td></tr>
<tr><td>Department to</td><td><form:input path="deptToM"/></td></tr>
<tr><td>Department from</td><td><form:input path="deptFromM"/></td></tr>
<tr><th colspan="2">O30</th></tr>
<tr><td>Send to</td><td><form:input path="sendToO30"/></td></tr>
<tr><td>Send from</td><td><form:input path="sendFromO30"/></td></tr>
<tr><td>Department to</td><td><form:input path="deptToO30"/></td></tr>
<tr><td>Department from</td><td><form:input path="deptFromO30"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstCoverLetter.html">Back</a>
</form:form>
</body></html>
