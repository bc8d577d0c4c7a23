<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Import Download File (Batch)</h3>
<form:form modelAttribute="ImportDataForm" method="post" action="${pageContext.request.contextPath}/impph3/ImportDownloadFileBatch.html" onsubmit="return typeof setCheckboxValues != 'function' || setCheckboxValues();">
Payment Date <form:input path="paymentDate"/>
<c:if test="${not empty listFileForm}">
<table border="1"><tr><th></th><th>File</th><th>Bank:Account:Format</th><th>Updated</th><th></th></tr>
<c:forEach var="f" items="${listFileForm}" varStatus="st">
<tr><td><input type="checkbox" name="checkbox" id="cb${st.index}" data-file="${f.fileName}"></td><td>${f.fileName}</td><td><input id="ba${st.index}" size="30"></td><td><fmt:formatDate value="${f.lastUpdated}" pattern="dd/MM/yyyy HH:mm"/></td><td><input type="checkbox" name="deleteCheck" value="${f.filePath}"> delete</td></tr>
</c:forEach></table>
<script>
function setCheckboxValues(){var i=0,c;while((c=document.getElementById("cb"+i))!=null){c.value=c.getAttribute("data-file")+":"+document.getElementById("ba"+i).value;i++;}return true;}
</script>
</c:if>
<input type="submit" name="import" value="Import">
<input type="submit" name="deleteSelection" value="Delete selected">
</form:form>
<p>${statusd}</p>
</body></html>
