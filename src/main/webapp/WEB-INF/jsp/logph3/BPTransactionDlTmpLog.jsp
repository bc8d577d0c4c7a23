<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Download Payment Transaction</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="t" value="${DataPaymentDlTmpForm}"/>
<table border="1">
<tr><th>ID</th><th>Application no.</th><th>Insured name</th><th>Bank</th><th>Account no.</th><th>Payment date</th><th>Amount</th><th>State</th><th>Status</th><th>Policy no.</th></tr>
<tr><td>${t.dataPaymentDlId}</td><td>${t.applicationNo}</td><td>${t.insuredName}</td><td>${t.bankCode}</td><td>${t.bankAccountNo}</td><td><fmt:formatDate value="${t.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${t.amount}" pattern="#,##0.00"/></td><td>${t.stateId}</td><td>${t.statusCode}</td><td>${t.policyNo}</td></tr>
</table>
<form:form modelAttribute="DataPaymentDlTmpForm" method="post" action="${ctx}/logph3/BPTransactionDlTmpLog.html">
<h4>ค่าใช้จ่าย / ธรรมเนียม</h4>
Amount <form:input path="amount"/> Fee <form:input path="feeAmount"/> VAT <form:input path="vatAmount"/> Net <form:input path="netAmount"/><br>
Account date <form:input path="accountDate"/> Fee account date <form:input path="feeAccountDate"/> WHT account date <form:input path="whtTaxAccountDate"/> (dd/MM/yyyy)<br>
<input type="submit" name="saveFeePrice" value="Save fee">
</form:form>
<h4>Consolidate / Split</h4>
<table border="1">
<tr><th>ID</th><th>Application no.</th><th>Payment date</th><th>Amount</th><th>Status</th></tr>
<c:forEach items="${resultConsolidateSplit}" var="row">
<tr><td><a href="${ctx}/logph3/BPTransactionDlTmpLog.html?id=${row.dataPaymentDlId}">${row.dataPaymentDlId}</a></td><td>${row.applicationNo}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
<h4>Log</h4>
<table border="1">
<tr><th>User</th><th>Name</th><th>Status</th><th>Action time</th><th>Page</th><th>Info</th></tr>
<c:forEach items="${resultListLog}" var="row">
<tr><td>${row.userId}</td><td>${row.userName}</td><td>${row.statusCode}</td><td><fmt:formatDate value="${row.actionTime}" pattern="dd/MM/yyyy HH:mm:ss"/></td><td>${row.pageCode}</td><td>${row.additionalInfo}</td></tr>
</c:forEach>
</table>
<c:if test="${not empty totalRow}">Total ${totalRow} ${linkPage}</c:if>
</body></html>
