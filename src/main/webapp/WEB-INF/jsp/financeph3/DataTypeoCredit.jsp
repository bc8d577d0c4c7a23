<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>DataTypeoCredit</h3>
<%-- DataTypeoCreditController.java --%>
<form:form modelAttribute="VwDataTypeoCreditHeaderForm" method="post" action="${pageContext.request.contextPath}/financeph3/DataTypeoCredit.html">
<%-- form VwDataTypeoCreditHeaderForm --%>
<table>
<tr><td>totalAmountFrom</td><td><form:input path="totalAmountFrom"/></td></tr>
<tr><td>totalAmountTo</td><td><form:input path="totalAmountTo"/></td></tr>
<tr><td>bankCode</td><td><form:input path="bankCode"/></td></tr>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountList}"/></form:select></td></tr>
<tr><td>flagDocMail</td><td><form:input path="flagDocMail"/></td></tr>
<tr><td>flagDocExpense</td><td><form:input path="flagDocExpense"/></td></tr>
<tr><td>teamId</td><td><form:input path="teamId"/></td></tr>
<tr><td>financeTeamId</td><td><form:input path="financeTeamId"/></td></tr>
<tr><td>creditLetterNo</td><td><form:input path="creditLetterNo"/></td></tr>
<tr><td>expenseNo</td><td><form:input path="expenseNo"/></td></tr>
<%-- ref teamModel : Map<BigDecimal, String> --%>
<%-- ref teamModel2 : Map<BigDecimal, String> --%>
<%-- ref BankAccountHLits : Map<String, String> --%>
<%-- ref bankAccountList : Map<String, String> --%>
<%-- ref merchantMappingList : Map<String, String> --%>
<%-- ref pageSize : int --%>
</table>
<input type="submit" name="search" value="Search">
<%-- list resultList of None --%>
<table border="1">
<tr></tr>
<c:forEach items="${resultList}" var="row">
<tr></tr>
</c:forEach>
</table>
<%-- list resultList of None --%>
<table border="1">
<tr></tr>
<c:forEach items="${resultList}" var="row">
<tr></tr>
</c:forEach>
</table>
${linkPage} Total: ${totalRow}
</form:form>
<%-- model: saleChannelId --%>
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
