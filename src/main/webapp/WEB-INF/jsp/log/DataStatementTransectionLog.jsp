<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Statement Log</h3>
<c:set var="st" value="${DataStatementForm}"/>
<table border="1">
<tr><th>Statement ID</th><th>Bank</th><th>Account no.</th><th>Effective date</th><th>Debit</th><th>Credit</th><th>Status</th></tr>
<tr><td>${st.dataStatementId}</td><td>${st.bankCode}</td><td>${st.accountNo}</td><td><fmt:formatDate value="${st.effectiveDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${st.debitAmount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${st.creditAmount}" pattern="#,##0.00"/></td><td>${st.statusCode}</td></tr>
</table>
<table border="1">
<tr><th>User</th><th>Status</th><th>Action time</th><th>Page</th><th>Info</th></tr>
<c:forEach items="${resultListLog}" var="row">
<tr><td>${row.userId}</td><td>${row.statusCode}</td><td><fmt:formatDate value="${row.actionTime}" pattern="dd/MM/yyyy HH:mm:ss"/></td><td>${row.pageCode}</td><td>${row.additionalInfo}</td></tr>
</c:forEach>
</table>
<c:if test="${not empty totalRow}">Total ${totalRow} ${linkPage}</c:if>
</body></html>
