<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Broker menu</h3>
<form:form modelAttribute="BrokerMenuBean" method="post" action="${pageContext.request.contextPath}/master/BrokerEntryMenu.html">
<table>
<tr><td>Broker</td><td><form:select path="brokerMenuBeanPK.brokerId"><form:options items="${brokerList}"/></form:select></td></tr>
<tr><td>Menu</td><td><form:select path="brokerMenuBeanPK.menuId"><form:options items="${menuList}"/></form:select></td></tr>
</table>
<form:hidden path="createdBy"/>
<input type="hidden" name="flagSave" value="${flagSave}">
<input type="submit" name="save" value="Save">
<a href="${pageContext.request.contextPath}/master/BrokerMenuAccount.html">Back</a>
</form:form>
</body></html>
