<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Add split row</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataPaymentBean" method="post" action="${ctx}/adjustment/SplitBillPaymentEntry.html">
<form:hidden path="transactionId"/><form:hidden path="bankCode"/><form:hidden path="bankAccountNo"/><form:hidden path="saleChannelId"/><form:hidden path="paymentMethodCode"/>
<form:hidden path="merchantId"/><form:hidden path="dataGroupId"/><form:hidden path="transactionCode"/><form:hidden path="chequeNo"/><form:hidden path="paymentTime"/>
<table>
<tr><td>Payment</td><td>${DataPaymentBean.transactionId} &nbsp; total <fmt:formatNumber value="${totalAmount}" pattern="#,##0.00"/>, left <fmt:formatNumber value="${rateAmount}" pattern="#,##0.00"/></td></tr>
<tr><td>Account</td><td>${DataPaymentBean.bankCode} ${DataPaymentBean.bankAccountNo}</td></tr>
<tr><td>Broker</td><td><form:select path="brokerId"><form:options items="${brokerList}"/></form:select></td></tr>
<tr><td>Payment date</td><td><form:input path="paymentDate" size="10"/> (dd/MM/yyyy)</td></tr>
<tr><td>Branch</td><td><form:input path="bankBranchNo"/></td></tr>
<tr><td>Amount</td><td><form:input path="amount"/></td></tr>
<tr><td>Application no</td><td><form:input path="applicationNo"/></td></tr>
<tr><td>Agency</td><td><form:input path="agencyCode"/></td></tr>
<tr><td>Insured name</td><td><form:input path="insuredName"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<c:if test="${flagButton == 'show'}"><input type="submit" name="confirmSave" value="Save with this amount"></c:if>
<c:if test="${foundWF == 'notfound'}"><input type="submit" name="confirmSaveWF" value="Save (not in workflow)"></c:if>
</form:form>
<a href="${ctx}/adjustment/SplitBillPaymentDetail.html?id=${DataPaymentBean.transactionId}">Back</a>
</body></html>
