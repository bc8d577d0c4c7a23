/*
 * Inserts a fresh, undismissed reconcile event through JDBC and calls a reconcile endpoint with an
 * admin session and a userId of clerk. It then reads DISMISS_BY back and expects the session user.
 */
package th.co.norvodor.controller.ajax;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.Test;

import th.co.norvodor.DispatcherMvc;

/** A reconcile event dismissed from the reconcile screens is dismissed in the name of the logged-in user. */
public class SearchReconcilePh2AjaxControllerTest {

	/**
	 * The event id is written as the primary key, so each call needs an unused id. One connection
	 * serves both the insert and the read-back. If no row is found, result.next() is false and
	 * getString throws instead of returning a value.
	 */
	private static String dismissedBy(String url, long eventLogId) throws Exception {
		DataSource dataSource = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/MTRAMDS");
		try (Connection connection = dataSource.getConnection()) {
			try (PreparedStatement insert = connection.prepareStatement(
					"INSERT INTO DATA_EVENT_LOG (DATA_EVENT_LOG_ID, DISMISS_FLAG, EVENT_DATE, EVENT_TYPE) VALUES (?, 0, SYSDATE, 'reconcile')")) {
				insert.setLong(1, eventLogId);
				insert.executeUpdate();
			}
			DispatcherMvc.mvc().perform(get(url).session(DispatcherMvc.login("admin")).param("userId", "clerk")
					.param("eventLogId", String.valueOf(eventLogId))).andExpect(status().isOk());
			try (PreparedStatement select = connection.prepareStatement("SELECT DISMISS_BY FROM DATA_EVENT_LOG WHERE DATA_EVENT_LOG_ID = ?")) {
				select.setLong(1, eventLogId);
				try (ResultSet result = select.executeQuery()) {
					result.next();
					return result.getString(1);
				}
			}
		}
	}

	@Test
	public void eventIsDismissedByTheSessionUser() throws Exception {
		// The MockMvc is built before dismissedBy makes its first JNDI lookup.
		DispatcherMvc.mvc();
		// Two different ids keep the two endpoints' event rows apart.
		assertEquals("admin", dismissedBy("/ajax/updateDismissLogEvent.html", 990101));
		assertEquals("admin", dismissedBy("/ajax/listStatementReconcileKK.html", 990102));
	}
}
