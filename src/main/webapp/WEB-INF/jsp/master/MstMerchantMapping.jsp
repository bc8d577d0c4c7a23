<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Merchant Mapping</h3>
<form:form modelAttribute="MstMerchantMappingBean" method="post" action="${pageContext.request.contextPath}/master/MstMerchantMapping.html">
<table>
<tr><td>Merchant ID</td><td><form:input path="merchantId"/></td></tr>
<tr><td>Bank Account</td><td><form:select path="bankAccountNo"><form:option value="" label="--"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>Payment Method</td><td><form:select path="paymentMethodCode"><form:option value="" label="--"/><form:options items="${paymentMethodList}"/></form:select></td></tr>
<tr><td>MPOS</td><td><form:select path="mposFlag"><form:option value="" label="--"/><form:option value="1" label="1"/><form:option value="0" label="0"/></form:select></td></tr>
<tr><td>Seq No</td><td><form:input path="seqNo"/></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Delete">
<a href="${pageContext.request.contextPath}/master/MstMerchantMappingEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Merchant ID</th><th>Bank</th><th>Account</th><th>Payment Method</th><th>Merchant Type</th><th>Fee Rate</th><th>Work Type</th><th>Seq</th><th>MPOS</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="id" value="${row.merchantMappingId}"></td><td><a href="${pageContext.request.contextPath}/master/MstMerchantMappingEntry.html?id=${row.merchantMappingId}&checkupdate=true">${row.merchantId}</a></td><td>${row.bankCode}</td><td>${row.bankAccountNo}</td><td>${row.paymentMethodCode}</td><td>${row.merchantType}</td><td><fmt:formatNumber value="${row.feeRate}" pattern="#,##0.00"/></td><td>${row.workTypeId}</td><td>${row.seqNo}</td><td>${row.mposFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
