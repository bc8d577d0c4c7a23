package th.co.norvodor.controller.master;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.service.UserService;

/** One MockMvc over dispatcher-servlet.xml, a logged-in session and plain SQL for the master screen tests. */
final class MasterMvc {

	private static MockMvc mvc;

	static synchronized MockMvc mvc() {
		if (mvc == null) {
			TestDatabase.bind();
			XmlWebApplicationContext context = new XmlWebApplicationContext();
			context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
			context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
			context.refresh();
			mvc = MockMvcBuilders.webAppContextSetup(context).build();
		}
		return mvc;
	}

	static MockHttpSession login() {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		return session;
	}

	/** Runs an update, or a query whose first column of the first row it returns. */
	static String sql(String sql, Object... args) throws Exception {
		DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/MTRAMDS");
		try (Connection c = ds.getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				ps.setObject(i + 1, args[i]);
			}
			if (!ps.execute()) {
				return null;
			}
			try (ResultSet rs = ps.getResultSet()) {
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}
}
