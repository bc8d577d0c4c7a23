<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Import Data AS400</h3>
<form:form modelAttribute="DataAS400Form" method="post" action="${pageContext.request.contextPath}/imp/ImportDataAS400Service.html">
<form:checkbox path="imMHACCSYSToSQL" value="Y" label="MHACCSYS"/>
<form:checkbox path="imMHGRPRPTToSQL" value="Y" label="MHGRPRPT"/>
<form:checkbox path="imMHRPTTYPToSQL" value="Y" label="MHRPTTYP"/>
<form:checkbox path="imPartnerBranchToSQL" value="Y" label="Partner Branch"/>
<form:checkbox path="imPartnerOfficerToSQL" value="Y" label="Partner Officer"/>
<input type="submit" name="importAS400" value="Import"><br>
Time expression <form:input path="timeExpresstion"/> Next fire time: ${nextFireTime}
<input type="submit" name="START_SCHEDULER" value="Start Scheduler"> <input type="submit" name="SHUTDOWN_SCHEDULER" value="Shutdown Scheduler">
</form:form>
</body></html>
