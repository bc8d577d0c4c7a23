<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Consolidate payments</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataPaymentBean" method="post" action="${ctx}/adjustment/ConsolidateBillPaymentDetail.html">
<form:hidden path="paymentMethodCode"/><form:hidden path="merchantId"/><form:hidden path="transactionCode"/><form:hidden path="chequeNo"/><form:hidden path="dataGroupId"/><form:hidden path="matchingTaskCode"/>
<table border="1">
<tr><th>ID</th><th>Payment date</th><th>Account no</th><th>Branch</th><th>Application no</th><th>Insured name</th><th>Amount</th><th></th></tr>
<c:forEach items="${dataTransformList}" var="row">
<tr><td>${row.transactionId}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.bankAccountNo}</td><td>${row.bankBranchNo}</td>
<td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td>
<td><a href="${ctx}/adjustment/ConsolidateBillPaymentDetail.html?id=${row.transactionId}">Remove</a></td></tr>
</c:forEach>
</table>
<a href="${ctx}/adjustment/ConsolidateBillPaymentAdd.html">Add more payments</a>
<h4>Consolidated payment</h4>
<table>
<tr><td>Bank account</td><td><form:select path="saleChannelBrokerId"><form:option value="">--</form:option><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Broker</td><td><form:select path="brokerId"><form:options items="${brokerList}"/></form:select></td></tr>
<tr><td>Payment date</td><td><form:input path="paymentDate" size="10"/> (dd/MM/yyyy, one of the rows above)</td></tr>
<tr><td>Branch</td><td><form:input path="bankBranchNo"/></td></tr>
<tr><td>Amount</td><td><form:input path="amount" readonly="true"/></td></tr>
<tr><td>Application no</td><td><form:input path="applicationNo"/></td></tr>
<tr><td>Agency</td><td><form:input path="agencyCode"/></td></tr>
<tr><td>Insured name</td><td><form:input path="insuredName"/></td></tr>
</table>
<c:if test="${foundWF == 'notfound'}"><p>Application no not found in workflow. <input type="submit" name="confirmSave" value="Save anyway"></p></c:if>
<input type="submit" name="saveWait" value="Save" ${disbutton}>
</form:form>
<a href="${ctx}/adjustment/ConsolidateBillPayment.html?p=1">Back</a>
</body></html>
