<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Upload Files To Server</h3>
<form:form modelAttribute="ImportDataForm" method="post" action="${pageContext.request.contextPath}/impph3/UploadMultiFile2Server.html" enctype="multipart/form-data">
<input type="file" name="files" multiple>
<input type="submit" name="submitUpload" value="Upload">
</form:form>
<c:if test="${not empty fileNameList}"><table border="1"><tr><th>File</th><th>Size (KB)</th><th>Type</th></tr>
<c:forEach var="f" items="${fileNameList}"><tr><td>${f.fileName}</td><td>${f.fileSize}</td><td>${f.fileType}</td></tr></c:forEach></table></c:if>
</body></html>
