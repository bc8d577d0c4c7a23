<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Reconcile Transactions</h3>
<form:form modelAttribute="DataStatementForm" id="crit" method="post" action="${pageContext.request.contextPath}/financeph3/SearchReconcileDetailPh3NewNGSearch.html" onsubmit="return find()">
Name <form:input path="reconcileName" size="14"/>
Account <form:select path="bankAccountNo"><form:option value="">--</form:option><form:options items="${bankAccountList}"/></form:select>
Date <form:input path="effectiveDateFrom" size="10"/>-<form:input path="effectiveDateTo" size="10"/>
Reconcile date <form:input path="reconcileDateFrom" size="10"/>-<form:input path="reconcileDateTo" size="10"/>
Status <form:input path="statusCode" size="3"/>
Amount <form:input path="amountStart" size="8"/>-<form:input path="amountFinish" size="8"/>
<form:select path="searchAmountFlag"><form:option value="all">all</form:option><form:option value="debit">debit</form:option><form:option value="credit">credit</form:option></form:select>
<input type="submit" value="Search">
</form:form>
<div id="sum"></div>
<table border="1" id="rows"><tr><th>Name</th><th>Date</th><th>Account</th><th>Method</th><th>Debit</th><th>Credit</th><th>Amount</th><th>Status</th></tr></table>
<script>
function toIso(v){var p=v.split("/");return p.length==3?p[2]+"-"+p[1]+"-"+p[0]:null;}
function find(){var f=document.getElementById("crit"),o={};
 ["reconcileName","bankAccountNo","statusCode","searchAmountFlag","amountStart","amountFinish"].forEach(function(n){if(f[n].value)o[n]=f[n].value;});
 ["effectiveDateFrom","effectiveDateTo","reconcileDateFrom","reconcileDateTo"].forEach(function(n){if(f[n].value)o[n]=toIso(f[n].value);});
 var x=new XMLHttpRequest();x.open("POST",f.action);x.setRequestHeader("Content-Type","application/x-www-form-urlencoded");
 x.onload=function(){var r=JSON.parse(x.responseText),t=document.getElementById("rows");
  while(t.rows.length>1)t.deleteRow(1);
  var s="";(r[0]||[]).forEach(function(g){s+="Debit "+g.debitAmount+" Credit "+g.creditAmount+" Amount "+g.amount+" ";});
  document.getElementById("sum").textContent=s;
  (r[1]||[]).forEach(function(b){var tr=t.insertRow(-1);
   [b.reconcileName,b.effectiveDate,b.bankAccountNo,b.paymentMethodCode,b.debitAmount,b.creditAmount,b.amount,b.reconcileDesc].forEach(function(v){tr.insertCell(-1).textContent=v==null?"":v;});});};
 x.send("form="+encodeURIComponent(JSON.stringify(o)));return false;}
</script>
</body></html>
