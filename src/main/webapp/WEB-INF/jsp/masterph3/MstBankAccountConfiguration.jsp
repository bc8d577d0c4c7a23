<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Bank Account Configuration</h3>
<form method="get" action="${pageContext.request.contextPath}/masterph3/MstBankAccountConfiguration.html">
Bank Account <select name="id"><option value="">--</option><c:forEach items="${bankAccountList}" var="a"><option value="${a.key}" <c:if test="${a.key == MstAccountConfigurationForm.bankAccountNoForm}">selected</c:if>>${a.value}</option></c:forEach></select>
<input type="submit" value="Open">
</form>
<form:form modelAttribute="MstAccountConfigurationForm" method="post" action="${pageContext.request.contextPath}/masterph3/MstBankAccountConfiguration.html">
<form:hidden path="bankCode"/>
<form:hidden path="bankAccountNo"/>
<form:hidden path="bankAccountNoForm"/>
<form:hidden path="createdBy"/>
<form:hidden path="createdDate"/>
<table>
<tr><td>Bank / Account</td><td>${MstAccountConfigurationForm.bankCode} ${MstAccountConfigurationForm.bankAccountNo}</td></tr>
<tr><td>minimumAllocateAmount</td><td><form:input path="minimumAllocateAmount"/></td></tr>
<tr><td>maximumAllocateAmount</td><td><form:input path="maximumAllocateAmount"/></td></tr>
<tr><td>allocatePriorityNo</td><td><form:input path="allocatePriorityNo"/></td></tr>
<tr><td>ieAccountCode</td><td><form:input path="ieAccountCode"/></td></tr>
<tr><td>typeoTeamName</td><td><form:input path="typeoTeamName"/></td></tr>
<tr><td>typeoCreditTeamName</td><td><form:input path="typeoCreditTeamName"/></td></tr>
<tr><td>reconcileNote</td><td><form:input path="reconcileNote"/></td></tr>
<tr><td>reconcileAllowDiffAmount</td><td><form:input path="reconcileAllowDiffAmount"/></td></tr>
<tr><td>trbFormat</td><td><form:input path="trbFormat"/></td></tr>
<tr><td>stFileFormatId</td><td><form:select path="stFileFormatId"><form:option value="" label="--"/><form:options items="${fileFormatTypeList}"/></form:select></td></tr>
<tr><td>dlFileFormatId</td><td><form:select path="dlFileFormatId"><form:option value="" label="--"/><form:options items="${fileFormatDLTypeList}"/></form:select></td></tr>
<tr><td>extFileFormatId</td><td><form:select path="extFileFormatId"><form:option value="" label="--"/><form:options items="${fileFormatExtTypeList}"/></form:select></td></tr>
<tr><td>expenseAccountFlag</td><td><form:select path="expenseAccountFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>incomeAccountFlag</td><td><form:select path="incomeAccountFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>statusFlag</td><td><form:select path="statusFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>sendNewAccFlag</td><td><form:select path="sendNewAccFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>dlAccFlag</td><td><form:select path="dlAccFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>investAccFlag</td><td><form:select path="investAccFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>ieRccRegisterFlag</td><td><form:select path="ieRccRegisterFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>ieRccAs400IncFlag</td><td><form:select path="ieRccAs400IncFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>ieRccAs400ExpFlag</td><td><form:select path="ieRccAs400ExpFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>ieRccAs400ExpMdcFlag</td><td><form:select path="ieRccAs400ExpMdcFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>ieRccReceiveIncFlag</td><td><form:select path="ieRccReceiveIncFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>appCcpAccFlag</td><td><form:select path="appCcpAccFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>pa200AccFlag</td><td><form:select path="pa200AccFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>mposAccFlag</td><td><form:select path="mposAccFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>payinAccFlag</td><td><form:select path="payinAccFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>counterAccFlag</td><td><form:select path="counterAccFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>p9555AccFlag</td><td><form:select path="p9555AccFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>p5180AccFlag</td><td><form:select path="p5180AccFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
<tr><td>outstandingStFlag</td><td><form:select path="outstandingStFlag"><form:option value="0"/><form:option value="1"/></form:select></td></tr>
</table>
<h4>Allocate Mapping</h4>
<table border="1">
<tr><th></th><th>Default Allocate Flag</th></tr>
<c:forEach items="${MstAccountConfigurationForm.listOfMstAccountAllocateMapping}" varStatus="st">
<tr><td><input type="checkbox" name="ids" value="${st.index}"></td><td><form:input path="listOfMstAccountAllocateMapping[${st.index}].defaultAllocateFlag"/></td></tr>
</c:forEach>
</table>
<input type="submit" name="add" value="Add">
<input type="submit" name="deleteData" value="Delete Selected">
<h4>Income Estimate</h4>
<table border="1">
<tr><th></th><th>Payment Method</th><th>Account Name</th></tr>
<c:forEach items="${MstAccountConfigurationForm.listOfMstAccountIncomeEstBean}" varStatus="st">
<tr><td><input type="checkbox" name="idEst" value="${st.index}"></td><td><form:input path="listOfMstAccountIncomeEstBean[${st.index}].paymentMethodCode"/></td><td><form:input path="listOfMstAccountIncomeEstBean[${st.index}].accountName"/></td></tr>
</c:forEach>
</table>
<input type="submit" name="addEst" value="Add">
<input type="submit" name="deleteDataEst" value="Delete Selected">
<h4>Download File Mapping</h4>
<table border="1">
<tr><th></th><th>File Name</th><th>File Format</th></tr>
<c:forEach items="${MstAccountConfigurationForm.listOfMstAccountFileDlMappingBean}" varStatus="st">
<tr><td><input type="checkbox" name="idDl" value="${st.index}"></td><td><form:input path="listOfMstAccountFileDlMappingBean[${st.index}].fileNameDl"/></td><td><form:select path="listOfMstAccountFileDlMappingBean[${st.index}].fileFormatId"><form:option value="" label="--"/><form:options items="${fileFormatDLTypeList}"/></form:select></td></tr>
</c:forEach>
</table>
<input type="submit" name="addDl" value="Add">
<input type="submit" name="deleteDataDl" value="Delete Selected">
<h4>Statement File Mapping</h4>
<table border="1">
<tr><th></th><th>File Name</th><th>File Format</th></tr>
<c:forEach items="${MstAccountConfigurationForm.listOfMstAccountFileStMappingBean}" varStatus="st">
<tr><td><input type="checkbox" name="idSt" value="${st.index}"></td><td><form:input path="listOfMstAccountFileStMappingBean[${st.index}].fileNameSt"/></td><td><form:select path="listOfMstAccountFileStMappingBean[${st.index}].fileFormatId"><form:option value="" label="--"/><form:options items="${fileFormatTypeList}"/></form:select></td></tr>
</c:forEach>
</table>
<input type="submit" name="addSt" value="Add">
<input type="submit" name="deleteDataSt" value="Delete Selected">
<p><input type="submit" name="save" value="Save"> <input type="submit" value="Refresh"></p>
</form:form>
</body></html>
