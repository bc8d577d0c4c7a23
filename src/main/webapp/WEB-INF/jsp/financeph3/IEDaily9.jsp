<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Daily income / expense 9</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDaily9.html">
<table>
<tr><td>Date from (dd/MM/yyyy)</td><td><form:input path="paymentDateFrom"/></td></tr>
<tr><td>Date to</td><td><form:input path="paymentDateTo"/></td></tr>
<tr><td>Accounts</td><td><c:forEach items="${bankAccountNoList}" var="a"><label><input type="checkbox" name="accountNoList" value="${a.key}" <c:forEach items="${paramValues.accountNoList}" var="v">${v == a.key ? 'checked' : ''}</c:forEach>/>${a.value}</label> </c:forEach></td></tr>
</table>
<input type="submit" name="search" value="Search">
<c:if test="${chkData == 'unApprove'}"><input type="submit" name="approve" value="Approve"></c:if>
<c:if test="${chkData == 'approve'}"><input type="submit" name="unApprove" value="Unapprove"></c:if>
<c:if test="${not empty dataInc0529}"><h4>dataInc0529</h4>
<table border="1">
<tr><th>Title</th><th>Item</th><th>Name</th><th>Name 2</th><th>Department</th><th>Amount</th><th>Direct</th><th>Smart</th><th>Fee</th><th>Total</th></tr>
<c:forEach items="${dataInc0529}" var="row">
<tr><td>${row.titleName}</td><td>${row.itemName}</td><td>${row.name1}</td><td>${row.name2}</td><td>${row.departmentName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalDirect}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalSmart}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFee}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table></c:if>
<c:if test="${not empty dataCheque}"><h4>dataCheque</h4>
<table border="1">
<tr><th>Title</th><th>Item</th><th>Name</th><th>Name 2</th><th>Department</th><th>Amount</th><th>Direct</th><th>Smart</th><th>Fee</th><th>Total</th></tr>
<c:forEach items="${dataCheque}" var="row">
<tr><td>${row.titleName}</td><td>${row.itemName}</td><td>${row.name1}</td><td>${row.name2}</td><td>${row.departmentName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalDirect}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalSmart}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFee}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table></c:if>
<c:if test="${not empty dataMDC}"><h4>dataMDC</h4>
<table border="1">
<tr><th>Title</th><th>Item</th><th>Name</th><th>Name 2</th><th>Department</th><th>Amount</th><th>Direct</th><th>Smart</th><th>Fee</th><th>Total</th></tr>
<c:forEach items="${dataMDC}" var="row">
<tr><td>${row.titleName}</td><td>${row.itemName}</td><td>${row.name1}</td><td>${row.name2}</td><td>${row.departmentName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalDirect}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalSmart}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFee}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table></c:if>
<c:if test="${not empty dataRegional}"><h4>dataRegional</h4>
<table border="1">
<tr><th>Title</th><th>Item</th><th>Name</th><th>Name 2</th><th>Department</th><th>Amount</th><th>Direct</th><th>Smart</th><th>Fee</th><th>Total</th></tr>
<c:forEach items="${dataRegional}" var="row">
<tr><td>${row.titleName}</td><td>${row.itemName}</td><td>${row.name1}</td><td>${row.name2}</td><td>${row.departmentName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalDirect}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalSmart}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFee}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table></c:if>
<c:if test="${not empty dataOLP}"><h4>dataOLP</h4>
<table border="1">
<tr><th>Title</th><th>Item</th><th>Name</th><th>Name 2</th><th>Department</th><th>Amount</th><th>Direct</th><th>Smart</th><th>Fee</th><th>Total</th></tr>
<c:forEach items="${dataOLP}" var="row">
<tr><td>${row.titleName}</td><td>${row.itemName}</td><td>${row.name1}</td><td>${row.name2}</td><td>${row.departmentName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalDirect}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalSmart}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFee}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table></c:if>
<c:if test="${not empty dataCCN}"><h4>dataCCN</h4>
<table border="1">
<tr><th>Title</th><th>Item</th><th>Name</th><th>Name 2</th><th>Department</th><th>Amount</th><th>Direct</th><th>Smart</th><th>Fee</th><th>Total</th></tr>
<c:forEach items="${dataCCN}" var="row">
<tr><td>${row.titleName}</td><td>${row.itemName}</td><td>${row.name1}</td><td>${row.name2}</td><td>${row.departmentName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalDirect}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalSmart}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFee}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table></c:if>
<c:if test="${not empty dataInc1774}"><h4>dataInc1774</h4>
<table border="1">
<tr><th>Title</th><th>Item</th><th>Name</th><th>Name 2</th><th>Department</th><th>Amount</th><th>Direct</th><th>Smart</th><th>Fee</th><th>Total</th></tr>
<c:forEach items="${dataInc1774}" var="row">
<tr><td>${row.titleName}</td><td>${row.itemName}</td><td>${row.name1}</td><td>${row.name2}</td><td>${row.departmentName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalDirect}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalSmart}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFee}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table></c:if>
<c:if test="${not empty dataExp1774}"><h4>dataExp1774</h4>
<table border="1">
<tr><th>Title</th><th>Item</th><th>Name</th><th>Name 2</th><th>Department</th><th>Amount</th><th>Direct</th><th>Smart</th><th>Fee</th><th>Total</th></tr>
<c:forEach items="${dataExp1774}" var="row">
<tr><td>${row.titleName}</td><td>${row.itemName}</td><td>${row.name1}</td><td>${row.name2}</td><td>${row.departmentName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalDirect}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalSmart}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFee}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table></c:if>
<c:if test="${not empty dataDeduct}"><h4>dataDeduct</h4>
<table border="1">
<tr><th>Title</th><th>Item</th><th>Name</th><th>Name 2</th><th>Department</th><th>Amount</th><th>Direct</th><th>Smart</th><th>Fee</th><th>Total</th></tr>
<c:forEach items="${dataDeduct}" var="row">
<tr><td>${row.titleName}</td><td>${row.itemName}</td><td>${row.name1}</td><td>${row.name2}</td><td>${row.departmentName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalDirect}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalSmart}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFee}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table></c:if>
<c:if test="${not empty dataExp5180}"><h4>dataExp5180</h4>
<table border="1">
<tr><th>Title</th><th>Item</th><th>Name</th><th>Name 2</th><th>Department</th><th>Amount</th><th>Direct</th><th>Smart</th><th>Fee</th><th>Total</th></tr>
<c:forEach items="${dataExp5180}" var="row">
<tr><td>${row.titleName}</td><td>${row.itemName}</td><td>${row.name1}</td><td>${row.name2}</td><td>${row.departmentName}</td><td><fmt:formatNumber value="${row.amount}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalDirect}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalSmart}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalFee}" pattern="#,##0.00"/></td><td><fmt:formatNumber value="${row.totalAmount}" pattern="#,##0.00"/></td></tr>
</c:forEach>
</table></c:if>
</form:form>
</body></html>
