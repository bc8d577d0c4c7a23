<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>DataTypeoCreditDetail</h3>
<%-- DataTypeoCreditDetailController.java --%>
<form:form modelAttribute="VwDataTypeOCreditForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataTypeoCreditDetail.html">
<%-- form VwDataTypeOCreditForm --%>
<table>
<tr><td>totalLine</td><td><form:input path="totalLine"/></td></tr>
<tr><td>totalAmount</td><td><form:input path="totalAmount"/></td></tr>
<tr><td>dataTypeOCreditHeaderId</td><td><form:input path="dataTypeOCreditHeaderId"/></td></tr>
<%-- ref bankAccountList : Map<String, String> --%>
<tr><td>id</td><td><input name="id" value="${param.id}"/></td></tr>
<tr><td>idDel</td><td><input name="idDel" value="${param.idDel}"/></td></tr>
</table>
<input type="submit" name="approve" value="Approve">
<input type="submit" name="unapprove" value="Unapprove">
<%-- list detailList of VwDataTypeoCreditBean --%>
<table border="1">
<tr><th>useFlag</th><th>approveFlag</th><th>periodName</th><th>creditLetterNo</th><th>creditLetterDate</th><th>dataTypeOCreditDetailId</th><th>paybackDate</th><th>paybackAmount</th><th>stDate</th><th>typeoCreditCode</th></tr>
<c:forEach items="${detailList}" var="row">
<tr><td>${row.useFlag}</td><td>${row.approveFlag}</td><td>${row.periodName}</td><td>${row.creditLetterNo}</td><td><fmt:formatDate value="${row.creditLetterDate}" pattern="dd/MM/yyyy"/></td><td>${row.dataTypeOCreditDetailId}</td><td><fmt:formatDate value="${row.paybackDate}" pattern="dd/MM/yyyy"/></td><td><fmt:formatNumber value="${row.paybackAmount}" pattern="#,##0.00"/></td><td><fmt:formatDate value="${row.stDate}" pattern="dd/MM/yyyy"/></td><td>${row.typeoCreditCode}</td></tr>
</c:forEach>
</table>
</form:form>
<%-- model: detailListSize --%>
</body></html>
