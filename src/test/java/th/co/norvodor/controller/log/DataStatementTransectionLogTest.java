/*
 * Drives the statement-line log screen through MockMvc over rows written straight to the database.
 * setUp runs once for the class and seeds two statement lines plus 31 log rows that both tests
 * share. Each test opens the screen with an id in a session and may then ask for a page with p.
 * The assertions check that a page is answered from the id opened in the same session, and that a
 * fresh session sending only p gets no list.
 */
package th.co.norvodor.controller.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;

/** The log of one statement line, opened from a statement list with its id and paged 25 rows at a time. */
public class DataStatementTransectionLogTest {

	/**
	 * Fixed statement ids used by both the seed data and the tests: LONG_LOG gets 30 log rows and
	 * SHORT_LOG gets one.
	 */
	private static final long LONG_LOG = 885601L;
	private static final long SHORT_LOG = 885602L;
	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() throws Exception {
		mvc = DispatcherMvc.mvc();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection conn = HibernateUtil.getConnection();
		try {
			// One prepared insert serves both statement lines, rebinding only the id, so both
			// carry the same account, date and 100 credit.
			try (PreparedStatement ps = conn.prepareStatement("insert into DATA_STATEMENT (DATA_STATEMENT_ID, ACCOUNT_NO, EFFECTIVE_DATE, "
					+ "CREDIT_AMOUNT) values (?, 'H5-STLOG-01', DATE '2032-04-01', ?)")) {
				for (long id : new long[] { LONG_LOG, SHORT_LOG }) {
					ps.setLong(1, id);
					ps.setBigDecimal(2, new BigDecimal("100"));
					ps.executeUpdate();
				}
			}
			try (PreparedStatement ps = conn.prepareStatement("insert into DATA_STATEMENT_LOG (DATA_STATEMENT_LOG_ID, DATA_STATEMENT_ID, "
					+ "ACTION_TIME) values (?, ?, TIMESTAMP '2032-04-01 10:00:00')")) {
				// 30 log rows (two pages) for one statement line, one row for the other
				for (int i = 0; i < 31; i++) {
					ps.setLong(1, 885610L + i);
					// Rows 0 to 29 go to LONG_LOG and row 30 goes to SHORT_LOG, with log ids
					// running from 885610 to 885640.
					ps.setLong(2, i < 30 ? LONG_LOG : SHORT_LOG);
					ps.executeUpdate();
				}
			}
			// JDBC throws if commit is called in auto-commit mode, so the commit runs only when
			// auto-commit is off.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	private static MockHttpSession loggedIn() {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		return session;
	}

	private static Map<String, Object> open(MockHttpSession session, String name, String value) throws Exception {
		return mvc.perform(get("/log/DataStatementTransectionLog.html").session(session).param(name, value))
				.andReturn().getModelAndView().getModel();
	}

	@Test
	public void aStatementLogOpensOnItsFirstPage() throws Exception {
		MockHttpSession first = loggedIn();
		open(first, "id", String.valueOf(LONG_LOG));
		// 30 rows at 25 per page leave 5 on page 2.
		assertEquals(5, ((List<?>) open(first, "p", "2").get("resultListLog")).size());

		// A second session that opens the short log must see its single row, not the page the
		// first session left.
		Map<String, Object> model = open(loggedIn(), "id", String.valueOf(SHORT_LOG));

		assertEquals(1, ((List<?>) model.get("resultListLog")).size());
	}

	@Test
	public void aPageLinkShowsNoOtherUsersStatementLog() throws Exception {
		open(loggedIn(), "id", String.valueOf(LONG_LOG));

		Map<String, Object> model = open(loggedIn(), "p", "1");

		assertNull(model.get("resultListLog"));
	}
}
