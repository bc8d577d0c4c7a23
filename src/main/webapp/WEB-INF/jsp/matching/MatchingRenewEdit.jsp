<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Matching Renew</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/matching/MatchingRenewEdit.html">
<form:hidden path="transactionId"/>
<table>
<tr><td>Application No</td><td><form:input path="applicationNo"/></td><td>Insured Name</td><td><form:input path="insuredName"/></td></tr>
<tr><td>Amount</td><td><fmt:formatNumber value="${DataTransformForm.amount}" pattern="#,##0.00"/></td><td>Payment Date</td><td><fmt:formatDate value="${DataTransformForm.paymentDate}" pattern="dd/MM/yyyy"/></td></tr>
<tr><td>Task</td><td><form:select path="matchingTaskCode"><form:option value="">-</form:option><form:options items="${policyTaskList}"/></form:select></td><td>Project</td><td><form:select path="projectCode"><form:option value="">-</form:option><form:options items="${projectList}"/></form:select></td></tr>
<tr><td>Policy No</td><td><form:input path="policyNoAS400"/></td><td>Policy No Send</td><td><form:input path="policyNoSendAS400"/></td></tr>
<tr><td>Policy Insured Name</td><td><form:input path="policyInsuredNameAS400"/></td><td>Policy Status</td><td><form:input path="policyStatusAS400"/></td></tr>
<tr><td>Policy Amount</td><td><form:input path="policyAmountAS400"/></td><td>Policy Date</td><td><form:input path="policyDateAS400"/></td></tr>
<tr><td>FPO</td><td><form:input path="fpoAS400"/></td><td>Remark</td><td><form:input path="renewPreaddDebtRemark"/></td></tr>
</table>
<h4>Payment receive documents</h4>
<table border="1"><tr><th></th><th>Type</th><th>Book No</th><th>Seq No</th><th>Date</th></tr>
<c:forEach var="d" items="${DataTransformForm.listOfIn}" varStatus="st">
<tr><td><input type="checkbox" name="deleteBoxReceive" value="${st.index}"></td><td>${d.paymentReceiveType}<form:hidden path="listOfIn[${st.index}].paymentReceiveType"/><form:hidden path="listOfIn[${st.index}].paymentReceiveDocId"/><form:hidden path="listOfIn[${st.index}].transactionId"/></td><td><form:input path="listOfIn[${st.index}].bookNo"/></td><td><form:input path="listOfIn[${st.index}].seqNo"/></td><td><form:input path="listOfIn[${st.index}].paymentReceiveDate"/></td></tr>
</c:forEach></table>
<input type="submit" name="removeReceive" value="Remove selected"><br>
In: Book <form:input path="bookNumberIn"/> Seq <form:input path="seqNumberIn"/> <input type="submit" name="paymentReceiveIn" value="Add in"><br>
Out: Book <form:input path="bookNumberOut"/> Seq <form:input path="seqNumberOut"/> <input type="submit" name="paymentReceiveOut" value="Add out"><br>
<input type="submit" name="save" value="Save"> <input type="submit" name="approve" value="Approve"> <input type="submit" name="unapprove" value="Unapprove">
</form:form>
<a href="${pageContext.request.contextPath}/matching/MatchingRenew.html">Back</a>
</body></html>
