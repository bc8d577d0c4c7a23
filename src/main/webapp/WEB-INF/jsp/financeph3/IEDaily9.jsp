<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>IEDaily9</h3>
<%-- IEDaily9Controller.java --%>
<form:form modelAttribute="DataTransformForm" method="post" action="${pageContext.request.contextPath}/financeph3/IEDaily9.html">
<%-- form DataTransformForm --%>
<table>
<tr><td>dataType</td><td><form:input path="dataType"/></td></tr>
<tr><td>paymentDateFrom</td><td><form:input path="paymentDateFrom"/></td></tr>  <%-- date --%>
<tr><td>paymentDateTo</td><td><form:input path="paymentDateTo"/></td></tr>  <%-- date --%>
<tr><td>totalAmount</td><td><form:input path="totalAmount"/></td></tr>
<tr><td>itemName</td><td><form:input path="itemName"/></td></tr>
<tr><td>titleName</td><td><form:input path="titleName"/></td></tr>
<tr><td>totalDirect</td><td><form:input path="totalDirect"/></td></tr>
<tr><td>totalSmart</td><td><form:input path="totalSmart"/></td></tr>
<tr><td>departmentName</td><td><form:input path="departmentName"/></td></tr>
<tr><td>totalFee</td><td><form:input path="totalFee"/></td></tr>
<tr><td>expType</td><td><form:input path="expType"/></td></tr>
<tr><td>name1</td><td><form:input path="name1"/></td></tr>
<tr><td>name2</td><td><form:input path="name2"/></td></tr>
<tr><td>processId</td><td><form:input path="processId"/></td></tr>
<tr><td>amount</td><td><form:input path="amount"/></td></tr>
<tr><td>bankAccountNo</td><td><form:select path="bankAccountNo"><form:option value="" label="-"/><form:options items="${bankAccountNoList}"/></form:select></td></tr>
<%-- ref bankAccountNoList : Map<String, String> --%>
</table>
<input type="submit" name="search" value="Search">
<input type="submit" name="approve" value="Approve">
<input type="submit" name="unApprove" value="UnApprove">
<%-- checkbox name=accountNoList --%>
</form:form>
<%-- model: dataInc0529, dataCheque, dataMDC, dataRegional, dataOLP, dataCCN, dataInc1774, dataExp1774, dataDeduct, dataExp5180 --%>
</body></html>
