<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>File format detail</h3>
<form:form modelAttribute="FileFormatForm" method="post" action="${pageContext.request.contextPath}/master/FileFormatDetail.html">
<form:hidden path="fileFormatHeaderId"/>
<table>
<tr><td>Format name</td><td><form:input path="formatName"/></td></tr>
<tr><td>File type</td><td><form:select path="fileType"><form:option value="">-</form:option><form:option value="1">1 Bill payment</form:option><form:option value="2">2 Statement</form:option><form:option value="4">4 Download</form:option><form:option value="5">5 Pay-in</form:option><form:option value="0">0 YESF400</form:option><form:option value="3">3 YESF400</form:option></form:select></td></tr>
<tr><td>Format type</td><td><form:select path="formatType"><form:option value="0">0 Excel</form:option><form:option value="1">1 Fixed length</form:option><form:option value="2">2 Pipe delimited</form:option><form:option value="3">3 Symbol delimited</form:option><form:option value="4">4 CSV</form:option></form:select></td></tr>
<tr><td>Delimiter</td><td><form:input path="pipesymbol"/> <form:input path="pipesymbol2"/></td></tr>
<tr><td>Level flag</td><td><form:input path="levelFlag"/></td></tr>
<tr><td>First record no.</td><td><form:input path="recordNoBegin"/></td></tr>
<tr><td>Encoding</td><td><form:input path="encodingType"/></td></tr>
<tr><td>Status</td><td><form:select path="status"><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
<tr><td>Post-import process</td><td><form:input path="postImportedProcess"/> <form:input path="postImportedProcess2"/></td></tr>
<tr><td>Save header rows</td><td><form:select path="saveHeaderFlag"><form:option value="0">No</form:option><form:option value="1">Yes</form:option></form:select></td></tr>
<tr><td>Save tail rows</td><td><form:select path="saveTailFlag"><form:option value="0">No</form:option><form:option value="1">Yes</form:option></form:select></td></tr>
</table>
<input type="submit" name="save" value="Save">
<form:input path="addAmount" size="3"/><input type="submit" name="addData" value="Add rows">
<input type="submit" name="deleteData" value="Delete rows">
<input type="submit" name="refreshData" value="Sort">
<a href="${pageContext.request.contextPath}/master/FileFormat.html">Back</a>
<datalist id="tableFields"><c:forEach var="e" items="${listFieldNameDataPaymentHeader}"><option value="${e.key}"></c:forEach><c:forEach var="e" items="${listFieldNameDataPaymentTail}"><option value="${e.key}"></c:forEach><c:forEach var="e" items="${listFieldNameDataStatement}"><option value="${e.key}"></c:forEach><c:forEach var="e" items="${listFieldNameDataStatementHeader}"><option value="${e.key}"></c:forEach></datalist>
<script>
(function () {
  var list = document.getElementById('tableFields'), names = ${empty listFieldNameDataPayment ? '[]' : listFieldNameDataPayment};
  for (var i = 0; i < names.length; i++) { var o = document.createElement('option'); o.value = names[i].code; list.appendChild(o); }
})();
</script>
<table border="1">
<tr><th></th><th>Level (H/D/T)</th><th>Col. no.</th><th>Field name</th><th>Table field</th><th>Field type</th><th>Date format</th><th>Thai year</th><th>Decimals</th><th>Digit start</th><th>Digit end</th></tr>
<c:forEach var="d" items="${FileFormatForm.listFileFormatDetailBean}" varStatus="s">
<tr><td><input type="checkbox" name="ids" value="${s.index}"><form:hidden path="listFileFormatDetailBean[${s.index}].fileFormatDetailId"/></td>
<td><form:select path="listFileFormatDetailBean[${s.index}].fieldLevel"><form:option value="H">H</form:option><form:option value="D">D</form:option><form:option value="T">T</form:option></form:select></td>
<td><input name="listFileFormatDetailBean[${s.index}].colNo" value="<fmt:formatNumber value="${d.colNo}" pattern="0"/>" size="3"></td>
<td><form:input path="listFileFormatDetailBean[${s.index}].fieldName"/></td>
<td><form:input path="listFileFormatDetailBean[${s.index}].tableFieldName" list="tableFields"/></td>
<td><form:select path="listFileFormatDetailBean[${s.index}].fieldType"><form:option value="S">S text</form:option><form:option value="N">N number</form:option><form:option value="D">D date</form:option></form:select></td>
<td><form:input path="listFileFormatDetailBean[${s.index}].dateFormat" size="10"/></td>
<td><form:input path="listFileFormatDetailBean[${s.index}].dateFormatThaiFlag" size="2"/></td>
<td><form:input path="listFileFormatDetailBean[${s.index}].decimalPosition" size="2"/></td>
<td><form:input path="listFileFormatDetailBean[${s.index}].digitStart" size="4"/></td>
<td><form:input path="listFileFormatDetailBean[${s.index}].digitEnd" size="4"/></td></tr>
</c:forEach>
</table>
</form:form>
</body></html>
