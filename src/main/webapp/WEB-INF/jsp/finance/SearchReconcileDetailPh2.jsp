<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Reconcile detail</h3>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<form:form modelAttribute="DataStatementForm" method="post" action="${ctx}/finance/SearchReconcileDetailPh2.html">
<form:hidden path="bankCode"/><form:hidden path="accountNo"/><form:hidden path="effectiveDate"/>
<form:hidden path="effectiveDateFrom"/><form:hidden path="effectiveDateTo"/>
<p>Account: ${DataStatementForm.bankCode} ${DataStatementForm.accountNo} &nbsp; Date: <fmt:formatDate value="${DataStatementForm.effectiveDate}" pattern="dd/MM/yyyy"/> &nbsp; Checked: ${reconcileFlag}</p>
<table border="1">
<tr><th>Payment method</th><th>Date</th><th>Summary</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td>${row.paymentMethodCode}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.summaryFlag}</td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
<input type="submit" name="updateReconcile" value="Update reconcile">
<input type="submit" name="validateCheck" value="Confirm checked">
<input type="submit" name="rollValidateCheck" value="Undo checked">
<p>Sort: <form:radiobutton path="option1" value="1" label="by id"/> <form:radiobutton path="option1" value="2" label="by amount"/> <input type="submit" name="sort" value="Sort"></p>
<h4>Statement</h4>
<table border="1">
<tr><th></th><th>Date</th><th>Code</th><th>Branch</th><th>Cheque no</th><th>Debit</th><th>Credit</th><th>Reconcile date</th><th></th></tr>
<c:forEach items="${dataStatementBeanList}" var="row">
<tr><td><input type="checkbox" name="id" value="${row.dataStatementId}"></td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.transactionCode}</td><td>${row.serviceBranchNo}</td><td>${row.chequeNo}</td>
<td><fmt:formatNumber value="${row.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.creditAmount}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${row.reconcileDate}" pattern="dd/MM/yyyy"/></td>
<td><a href="${ctx}/finance/SearchReconcileEntry.html?id=${row.dataStatementId}<c:if test="${not empty row.creditAmount}">&type=C</c:if>">Entry</a></td></tr>
</c:forEach>
</table>
<p>New date <form:input path="changeAllDate" size="10"/>
<form:radiobutton path="optionChangeDate" value="1" label="reconcile date"/> <form:radiobutton path="optionChangeDate" value="2" label="transfer date"/> <form:radiobutton path="optionChangeDate" value="3" label="both"/>
<input type="submit" name="changeDate" value="Change date">
<input type="submit" name="sendAdd" value="Add payment from statement"></p>
<h4>Bill payment</h4>
<table border="1">
<tr><th></th><th>ID</th><th>Payment date</th><th>Branch</th><th>Application no</th><th>Insured name</th><th>Amount</th><th>Status</th></tr>
<c:forEach items="${dataPaymentBeanList}" var="row">
<tr><td><input type="checkbox" name="id2" value="${row.transactionId}"></td><td>${row.transactionId}</td><td><fmt:formatDate value="${row.paymentDate}" pattern="dd/MM/yyyy"/></td><td>${row.bankBranchNo}</td><td>${row.applicationNo}</td><td>${row.insuredName}</td>
<td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td>${row.statusCode}</td></tr>
</c:forEach>
</table>
<p>Fee <input type="text" name="feeAmountForm"> <input type="submit" name="addFee" value="Add fee"></p>
</form:form>
<a href="${ctx}/finance/SearchReconcilePh2.html?p=1">Back</a>
</body></html>
