<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>DataTypeoCreditEditUser</h3>
<%-- DataTypeoCreditEditUserController.java --%>
<form:form modelAttribute="VwDataPaymentDlForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataTypeoCreditEditUser.html">
<%-- form VwDataPaymentDlForm --%>
<table>
<tr><td>paymentDateBegin</td><td><form:input path="paymentDateBegin"/></td></tr>  <%-- date --%>
<tr><td>paymentDateEnd</td><td><form:input path="paymentDateEnd"/></td></tr>  <%-- date --%>
<tr><td>ownerBrokerId</td><td><form:input path="ownerBrokerId"/></td></tr>
<tr><td>notInPayment30Detail</td><td><form:input path="notInPayment30Detail"/></td></tr>
<tr><td>notInMiscDetail</td><td><form:input path="notInMiscDetail"/></td></tr>
<tr><td>notInMtiPaymentDetail</td><td><form:input path="notInMtiPaymentDetail"/></td></tr>
<tr><td>notInDataTypeoCreditDetail</td><td><form:input path="notInDataTypeoCreditDetail"/></td></tr>
<tr><td>inDataTypeOCreditBean</td><td><form:input path="inDataTypeOCreditBean"/></td></tr>
<tr><td>optionSort</td><td><form:input path="optionSort"/></td></tr>
<tr><td>brokerType</td><td><form:input path="brokerType"/></td></tr>
<tr><td>bankIdNAccountNo</td><td><form:input path="bankIdNAccountNo"/></td></tr>
<tr><td>matchingTaskCode</td><td><form:input path="matchingTaskCode"/></td></tr>
<tr><td>bankCode</td><td><form:input path="bankCode"/></td></tr>
<tr><td>agencyCode</td><td><form:input path="agencyCode"/></td></tr>
<tr><td>applicationNo</td><td><form:input path="applicationNo"/></td></tr>
<tr><td>insuredName</td><td><form:input path="insuredName"/></td></tr>
<tr><td>paymentDate</td><td><form:input path="paymentDate"/></td></tr>  <%-- date --%>
<tr><td>merchantId</td><td><form:select path="merchantId"><form:option value="" label="-"/><form:options items="${merchantIdList}"/></form:select></td></tr>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>paymentMethodCode</td><td><form:select path="paymentMethodCode"><form:option value="" label="-"/><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>typeoMethodId</td><td><form:input path="typeoMethodId"/></td></tr>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref paymentMethodList : Map<String, String> --%>
<%-- ref merchantIdList : Map<String, String> --%>
<%-- ref BankAccountHLits : Map<String, String> --%>
</table>
<input type="submit" name="save" value="Save">
<input type="submit" name="search" value="Search">
<%-- list resultList of VwDataPaymentDlBean --%>
<table border="1">
<tr><th></th><th>bankAccountNoInit</th><th>bankcd</th><th>rematchedFlag</th><th>accountCodeTypeO</th><th>matchingTaskCode</th><th>transactionId</th><th>bankCode</th><th>dataGroupId</th><th>dataExtractId</th><th>stateId</th></tr>
<c:forEach items="${resultList}" var="row">
<tr><td><input type="checkbox" name="transaction" value="${row.transactionId}"/></td><td>${row.bankAccountNoInit}</td><td>${row.bankcd}</td><td>${row.rematchedFlag}</td><td>${row.accountCodeTypeO}</td><td>${row.matchingTaskCode}</td><td>${row.transactionId}</td><td>${row.bankCode}</td><td>${row.dataGroupId}</td><td>${row.dataExtractId}</td><td>${row.stateId}</td></tr>
</c:forEach>
</table>
<%-- checkbox name=transaction --%>
</form:form>
</body></html>
