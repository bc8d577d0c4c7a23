<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Import Download File (Batch)</h3>
<form:form modelAttribute="ImportDataForm" method="post" action="${pageContext.request.contextPath}/impph3/ImportDownloadFileBatch.html" onsubmit="return typeof setCheckboxValues != 'function' || setCheckboxValues();">
Payment Date <form:input path="paymentDate"/>
<c:if test="${not empty listFileForm}">
<table border="1"><tr><th></th><th>File</th><th>Bank:Account:Format</th><th>Updated</th><th></th></tr>
<c:forEach var="f" items="${listFileForm}" varStatus="st">
<tr><td><input type="checkbox" name="checkbox" id="cb${st.index}" data-file="${f.fileName}" data-path="${f.filePath}"></td><td>${f.fileName}</td><td><input id="ba${st.index}" size="30"></td><td><fmt:formatDate value="${f.lastUpdated}" pattern="dd/MM/yyyy HH:mm"/></td><td><input type="checkbox" name="deleteCheck" value="${f.filePath}"> delete</td></tr>
</c:forEach></table>
<script>
function setCheckboxValues(){var i=0,c;while((c=document.getElementById("cb"+i))!=null){c.value=c.getAttribute("data-file")+":"+document.getElementById("ba"+i).value;i++;}return true;}
// the account of each file from the download-file name mappings (masterph3/MstBankAccountConfiguration, Add Dl)
var ctx="${pageContext.request.contextPath}";
(function(){var i=0,c;while((c=document.getElementById("cb"+i))!=null){(function(c,i){
fetch(ctx+"/ajax/searchBankAccountNoFormFileNameScriptEachDL.html?fileName="+encodeURIComponent(c.getAttribute("data-file")),{credentials:"same-origin"})
.then(function(r){return r.text();}).then(function(t){var m=t?JSON.parse(t):null;if(m&&m.bankAccountNo){document.getElementById("ba"+i).value=m.bankCode+":"+m.bankAccountNo+":"+m.fileFormatId;c.setAttribute("data-dl",m.fileNameDl);}});})(c,i);i++;}})();
// imports the ticked mapped files one by one (the load log keeps the mapping's file name)
function importMapped(){var i=0,c,jobs=[],out=document.getElementById("mappedResult");
while((c=document.getElementById("cb"+i))!=null){var b=document.getElementById("ba"+i).value.split(":");
if(c.checked&&c.getAttribute("data-dl")&&b.length==3){jobs.push(ctx+"/ajax/importDataPaymentDlTmpBatchProcess.html?fileName="+encodeURIComponent(c.getAttribute("data-file"))
+"&filePath="+encodeURIComponent(c.getAttribute("data-path"))+"&bankCode="+b[0]+"&bankAccountNo="+b[1]+"&fileFormatId="+b[2]
+"&paymentDates="+encodeURIComponent(document.getElementById("paymentDate").value)+"&fileNameDl="+encodeURIComponent(c.getAttribute("data-dl"))
+"&as400FileId="+encodeURIComponent(document.getElementById("as400FileId").value)+"&randomnumber="+Date.now()+i);}i++;}
(function next(){if(jobs.length==0){out.textContent+=" done";return;}var u=jobs.shift();
fetch(u,{credentials:"same-origin"}).then(function(r){return r.text();}).then(function(t){out.textContent+=" "+t;next();});})();return false;}
</script>
AS400 file (payment method) <input id="as400FileId" value="DL"> <input type="button" value="Import mapped files" onclick="importMapped()"> <span id="mappedResult"></span>
</c:if>
<input type="submit" name="import" value="Import">
<input type="submit" name="deleteSelection" value="Delete selected">
</form:form>
<p>${statusd}</p>
</body></html>
