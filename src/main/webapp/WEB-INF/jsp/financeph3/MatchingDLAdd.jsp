<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Matching DL Add</h3>
<form:form modelAttribute="DataPaymentDlTmpForm" method="post" action="${pageContext.request.contextPath}/financeph3/MatchingDLAdd.html" onsubmit="return toJson()">
<input type="hidden" name="jsonTableEntry" id="jsonTableEntry">
<table border="1" id="entry">
<tr><th>Account no.</th><th>Branch</th><th>Payment date (yyyyMMdd)</th><th>Amount</th><th>Agency</th><th>Application no.</th><th>Policy no.</th><th>Insured name</th></tr>
</table>
<button type="button" onclick="addRow({})">Add row</button>
<input type="submit" name="save" value="Save">
</form:form>
<datalist id="accounts"></datalist>
<script>
var cols = ["bankAccountNo","bankBranchNo","paymentDateStr","amount","agencyCode","applicationNo","policyNo","insuredName"];
var accounts = [${bankAccountNoAutoComplete}];
accounts.forEach(function(a){var o=document.createElement("option");o.value=a;document.getElementById("accounts").appendChild(o);});
function addRow(d){var tr=document.getElementById("entry").insertRow(-1);
 cols.forEach(function(c){var i=document.createElement("input");i.name="c_"+c;i.value=d[c]==null?"":d[c];if(c=="bankAccountNo")i.setAttribute("list","accounts");tr.insertCell(-1).appendChild(i);});}
function toJson(){var rows=[],t=document.getElementById("entry");
 for(var r=1;r<t.rows.length;r++){var o={},filled=false;var ins=t.rows[r].getElementsByTagName("input");
  for(var k=0;k<cols.length;k++){var v=ins[k].value.trim();if(v!==""){o[cols[k]]=v;filled=true;}}
  if(filled)rows.push(o);}
 rows.push({});
 document.getElementById("jsonTableEntry").value=JSON.stringify(rows);return true;}
var data = ${empty resultJson ? '[]' : resultJson};
data.forEach(function(d){if(Object.keys(d).length)addRow(d);});
addRow({});
</script>
</body></html>
