package th.co.norvodor.controller.master;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;

/** The shared MockMvc, a logged-in session and plain SQL for the master screen tests. */
final class MasterMvc {

	static MockMvc mvc() {
		return DispatcherMvc.mvc();
	}

	static MockHttpSession login() {
		return DispatcherMvc.login("admin");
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
