<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>MTRAM - Login</title>
</head>
<body>
	<h2>MTRAM</h2>
	<%
		String warn = request.getParameter("warn");
		String message = null;
		if ("1".equals(warn)) {
			message = "Wrong user ID or password.";
		} else if ("2".equals(warn)) {
			message = "This session was opened from the workflow; close it before logging in.";
		} else if ("3".equals(warn)) {
			message = "A user is already logged in on this session.";
		}
		if (message != null) {
	%>
	<p id="warn" style="color: red"><%=message%></p>
	<%
		}
	%>
	<form method="post" action="LoginServlet">
		<label>User ID <input type="text" name="userId"></label><br>
		<label>Password <input type="password" name="password"></label><br>
		<input type="submit" value="Login">
	</form>
</body>
</html>
