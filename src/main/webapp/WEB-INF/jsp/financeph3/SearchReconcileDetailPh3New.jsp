<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Manual Reconcile</h3>
<c:forEach items="1,2" var="t">
<form:form modelAttribute="DataStatementForm" method="post" action="${pageContext.request.contextPath}/financeph3/SearchReconcileDataTable${t}.html" target="t${t}">
<input type="hidden" name="manageSession" value="1">
<b>Table ${t}</b>
Name <c:choose><c:when test="${t == 1}"><form:input path="reconcileName" size="14"/></c:when><c:otherwise><input name="reconcileName" size="14"></c:otherwise></c:choose>
Account <form:select path="bankAccountNo"><form:option value="">--</form:option><form:options items="${bankAccountList}"/></form:select>
Date <form:input path="effectiveDateFrom" size="10"/>-<form:input path="effectiveDateTo" size="10"/>
Reconcile date <form:input path="reconcileDateFrom" size="10"/>-<form:input path="reconcileDateTo" size="10"/>
Status <form:input path="statusCode" size="3"/>
Amount <form:input path="amountStart" size="8"/>-<form:input path="amountFinish" size="8"/>
<form:select path="searchAmountFlag"><form:option value="all">all</form:option><form:option value="debit">debit</form:option><form:option value="credit">credit</form:option></form:select>
<input type="submit" value="Search">
</form:form>
</c:forEach>
<iframe name="t1" id="t1" src="${pageContext.request.contextPath}/financeph3/SearchReconcileDataTable1.html" width="49%" height="400"></iframe>
<iframe name="t2" id="t2" src="${pageContext.request.contextPath}/financeph3/SearchReconcileDataTable2.html" width="49%" height="400"></iframe>
<form:form modelAttribute="DataStatementForm" method="post" action="${pageContext.request.contextPath}/financeph3/SearchReconcileDetailPh3New.html" onsubmit="return collect()">
<input type="hidden" name="transactionHiddenList1" id="transactionHiddenList1">
<input type="hidden" name="transactionHiddenList2" id="transactionHiddenList2">
<input type="submit" name="submitSave" value="Save match">
</form:form>
<script>
function picked(f){var d=document.getElementById(f).contentWindow.document,v=[];
 d.querySelectorAll('input[name=trans]:checked').forEach(function(c){v.push(c.value);});return v.join(",");}
function collect(){document.getElementById("transactionHiddenList1").value=picked("t1");
 document.getElementById("transactionHiddenList2").value=picked("t2");return true;}
</script>
</body></html>
