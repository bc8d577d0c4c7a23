<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Gift</h3>
<form:form modelAttribute="MstGiftBean" method="post" action="${pageContext.request.contextPath}/master/MstGiftEntry.html">
<table>
<tr><td>Gift code</td><td><form:input path="giftCode"/></td></tr>
<tr><td>Gift name</td><td><form:input path="giftName"/></td></tr>
<tr><td>Status</td><td><form:select path="statusFlag"><form:option value="">-</form:option><form:option value="1">Active</form:option><form:option value="0">Inactive</form:option></form:select></td></tr>
</table>
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/MstGift.html">Back</a>
</form:form>
</body></html>
