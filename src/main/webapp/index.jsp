<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>MTRAM</title>
<script type="text/javascript">
	function goto(link, url, userId) {
		document.getElementById("content").src = url;
	}
</script>
<style>
	#menu { float: left; width: 260px; }
	#menu div span { display: block; font-weight: bold; margin-top: 8px; }
	#menu a { display: block; }
	#content { margin-left: 270px; width: calc(100% - 280px); height: 90vh; border: 0; }
</style>
</head>
<body>
	<div>
		<span>${sessionScope.USER_SESSION.firstname} ${sessionScope.USER_SESSION.lastname}</span>
		<a href="LoginServlet?logout=1">Logout</a>
	</div>
	<div id="menu">${sessionScope.menuHtml}</div>
	<iframe id="content" name="content"></iframe>
</body>
</html>
