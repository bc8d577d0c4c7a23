<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Booking Date By Excel</h3>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/prematching/BookingDateByExcel.html" enctype="multipart/form-data">
File (.xls) <input type="file" name="fileUpload"> <input type="submit" name="upload" value="Upload">
</form:form>
<c:if test="${not empty requestScope.resultList}">
<table border="1"><tr><th>Application No</th><th>Insured Name</th><th>Amount</th><th>Booking Date</th><th>Result</th></tr>
<c:forEach var="row" items="${requestScope.resultList}">
<tr><td>${row.applicationNo}</td><td>${row.insuredName}</td><td><fmt:formatNumber value="${row.sumAmount}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${row.bookingDate}" pattern="dd/MM/yyyy"/></td><td>${row.statusName}</td></tr>
</c:forEach></table>
${linkPage}
</c:if>
</body></html>
