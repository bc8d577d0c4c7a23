<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEAllocateGroupSummaryDetail</h3>
<%-- IEAllocateGroupSummaryDetailController.java --%>
<form:form modelAttribute="VwIePrepareGroupExpForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEAllocateGroupSummaryDetail.html">
<%-- form VwIePrepareGroupExpForm --%>
<table>
<tr><td>flag</td><td><form:input path="flag"/></td></tr>
<tr><td>groupNo</td><td><form:input path="groupNo"/></td></tr>
<tr><td>bankAccountNo</td><td><form:input path="bankAccountNo"/></td></tr>
<tr><td>effectiveDate</td><td><form:input path="effectiveDate"/></td></tr>  <%-- date --%>
<tr><td>id</td><td><input name="id" value="${param.id}"/></td></tr>
<tr><td>bankAccountNo</td><td><input name="bankAccountNo" value="${param.bankAccountNo}"/></td></tr>
<tr><td>effectiveDate</td><td><input name="effectiveDate" value="${param.effectiveDate}"/></td></tr>
</table>
<input type="submit" name="save" value="Save">
<%-- list expenseResultList of DataIeGroupExpDetailBean --%>
<table border="1">
<tr><th>dataIEGroupExpDetailId</th><th>effectiveDate</th><th>bankAccountNo</th><th>groupNo</th><th>paymentNo</th><th>chequeUser</th><th>ieGroupCode</th><th>dataSource</th><th>dataId</th><th>titleName</th></tr>
<c:forEach items="${expenseResultList}" var="row">
<tr><td>${row.dataIEGroupExpDetailId}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.bankAccountNo}</td><td>${row.groupNo}</td><td>${row.paymentNo}</td><td>${row.chequeUser}</td><td>${row.ieGroupCode}</td><td>${row.dataSource}</td><td>${row.dataId}</td><td>${row.titleName}</td></tr>
</c:forEach>
</table>
<%-- list incomeResultList of DataIeGroupIncDetailBean --%>
<table border="1">
<tr><th>dataIEGroupIncDetailId</th><th>effectiveDate</th><th>bankAccountNo</th><th>groupNo</th><th>paymentNo</th><th>receiveNo</th><th>ieGroupCode</th><th>dataSource</th><th>dataId</th><th>titleName</th></tr>
<c:forEach items="${incomeResultList}" var="row">
<tr><td>${row.dataIEGroupIncDetailId}</td><td><fmt:formatDate value="${row.effectiveDate}" pattern="dd/MM/yyyy"/></td><td>${row.bankAccountNo}</td><td>${row.groupNo}</td><td>${row.paymentNo}</td><td>${row.receiveNo}</td><td>${row.ieGroupCode}</td><td>${row.dataSource}</td><td>${row.dataId}</td><td>${row.titleName}</td></tr>
</c:forEach>
</table>
</form:form>
</body></html>
