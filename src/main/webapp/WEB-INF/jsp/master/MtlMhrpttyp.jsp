<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Report Type (MHRPTTYP)</h3>
<form:form modelAttribute="MtlMhrpttypBean" method="post" action="${pageContext.request.contextPath}/master/MtlMhrpttyp.html">
<table>
<tr><td>Report Type</td><td><form:input path="rpttyp"/></td></tr>
<tr><td>Description</td><td><form:input path="rptdes"/></td></tr>
<tr><td>Group</td><td><form:select path="grprpt"><form:option value="" label="--"/><form:options items="${listGInsuranceCode}"/></form:select></td></tr>
<tr><td>FININS</td><td><form:input path="finins"/></td></tr>
<tr><td>WRTAGT</td><td><form:input path="wrtagt"/></td></tr>
<tr><td>Channel</td><td><form:select path="chanal"><form:option value="" label="--"/><form:options items="${saleChannelList}"/></form:select></td></tr>
<tr><td>ISSLCT</td><td><form:input path="isslct"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="" label="--"/><form:option value="1" label="1 : ใช้งาน"/><form:option value="0" label="0 : ไม่ใช้งาน"/></form:select></td></tr>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="delete" value="Set Inactive">
<input type="submit" name="updateAs400" value="Send to AS400">
<a href="${pageContext.request.contextPath}/master/MtlMhrpttypEntry.html">Add</a>
<c:if test="${not empty requestScope.resultList}">
<p>Total: ${totalRow}</p>
<table border="1">
<tr><th></th><th>Report Type</th><th>Description</th><th>Group</th><th>FININS</th><th>WRTAGT</th><th>Channel</th><th>ISSLCT</th><th>Status</th></tr>
<c:forEach items="${requestScope.resultList}" var="row">
<tr><td><input type="checkbox" name="id" value="${row.rpttyp}"></td><td><a href="${pageContext.request.contextPath}/master/MtlMhrpttypEntry.html?id=${row.rpttyp}&checkupdate=true">${row.rpttyp}</a></td><td>${row.rptdes}</td><td>${row.grprpt}</td><td>${row.finins}</td><td>${row.wrtagt}</td><td>${row.chanal}</td><td>${row.isslct}</td><td>${row.statusFlag}</td></tr>
</c:forEach>
</table>
${linkPage}
</c:if>
</form:form>
</body></html>
