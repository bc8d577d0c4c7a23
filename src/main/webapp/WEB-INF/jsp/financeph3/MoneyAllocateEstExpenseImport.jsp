<%@ include file="/WEB-INF/jsp/common/header.jspf"%>
<h3>Estimated Expense Entry</h3>
<form:form modelAttribute="DataMoneyEstExpenseForm" method="get" action="${pageContext.request.contextPath}/financeph3/MoneyAllocateEstExpenseImport.html">
Month <form:input path="month" size="2"/> Year <form:input path="year" size="4"/> <input type="submit" value="Load">
</form:form>
<form:form modelAttribute="DataMoneyEstExpenseForm" method="post" action="${pageContext.request.contextPath}/financeph3/MoneyAllocateEstExpenseImport.html" onsubmit="return toJson()">
<form:hidden path="month"/><form:hidden path="year"/>
<input type="hidden" name="jsonTableEntry" id="jsonTableEntry">
<table border="1" id="entry">
<tr><th>Day</th><th>Item</th><th>Account no.</th><th>Cheque</th><th>Cash acc.</th><th>Total</th></tr>
</table>
<button type="button" onclick="addRow({})">Add row</button>
<input type="submit" name="save" value="Save">
</form:form>
<script>
var cols = ["day","itemName","bankAccountNo","chequeAmount","cashAccAmount","totalAmount"];
var rowsData = [];
function addRow(d){var tr=document.getElementById("entry").insertRow(-1);rowsData.push(d);
 cols.forEach(function(c){var i=document.createElement("input");i.value=d[c]==null?"":d[c];tr.insertCell(-1).appendChild(i);});}
function toJson(){var rows=[],t=document.getElementById("entry");
 for(var r=1;r<t.rows.length;r++){var o={},filled=false,ins=t.rows[r].getElementsByTagName("input");
  if(rowsData[r-1].dataMoneyEstExpenseId!=null)o.dataMoneyEstExpenseId=rowsData[r-1].dataMoneyEstExpenseId;
  for(var k=0;k<cols.length;k++){var v=ins[k].value.trim();if(v!==""){o[cols[k]]=v;filled=true;}}
  if(filled)rows.push(o);}
 document.getElementById("jsonTableEntry").value=JSON.stringify(rows);return true;}
var data = ${empty resultJson ? '[]' : resultJson};
data.forEach(function(d){addRow(d);});
addRow({});
</script>
</body></html>
