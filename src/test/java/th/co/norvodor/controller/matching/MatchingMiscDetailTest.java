/*
 * Checks that two sessions opening different misc income records do not disturb each other. Both
 * records are created through the new-job add form, and their transaction ids are read back by
 * application number. Each session then opens one record, the first session saves, and JDBC reads
 * of DATA_PAYMENT confirm that only the first record changed. Both opens must come before the
 * save, so the second session's open falls between the first session's open and its save.
 */
package th.co.norvodor.controller.matching;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.service.UserService;

/** Misc income detail: a save updates the record its user opened. */
public class MatchingMiscDetailTest {

	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
	}

	/**
	 * Each call builds a new session, so two calls give two separate sessions for the same admin
	 * user.
	 */
	private static MockHttpSession login() {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		return session;
	}

	/**
	 * Posts the add form with fixed bank, channel and amount values and the given application
	 * number. It then returns that payment's TRANSACTION_ID, or null if no row has that
	 * application number.
	 */
	private static String add(MockHttpSession session, String appNo) throws Exception {
		mvc.perform(post("/imp/MatchingNewJobAdd.html").session(session).param("save", "Save").param("bankCode", "002")
				.param("bankAccountNo", "0021000001").param("saleChannelBrokerId", "1").param("paymentMethodCode", "BP")
				.param("addnewTypeId", "5").param("paymentDate", "06/01/2026").param("applicationNo", appNo)
				.param("insuredName", "Misc " + appNo).param("amount", "100").param("netAmount", "100")
				.param("feeAmount", "0").param("vatAmount", "0")).andExpect(status().isOk());
		return query("SELECT TRANSACTION_ID FROM DATA_PAYMENT WHERE APPLICATION_NO = ?", appNo);
	}

	@Test
	public void saveUpdatesTheRecordOpenedByItsUserWhileAnotherUserOpensAnother() throws Exception {
		MockHttpSession first = login();
		MockHttpSession second = login();
		String firstId = add(first, "MISCD01");
		// Both records are added through the first session; only the opens below are split between
		// the sessions.
		String secondId = add(first, "MISCD02");

		mvc.perform(get("/matching/MatchingMiscDetail.html").session(first).param("id", firstId)).andExpect(status().isOk());
		mvc.perform(get("/matching/MatchingMiscDetail.html").session(second).param("id", secondId)).andExpect(status().isOk());
		// The save sends no id, so the only link to firstId is the record this session opened
		// earlier.
		mvc.perform(post("/matching/MatchingMiscDetail.html").session(first).param("save", "Save")
				.param("applicationNo", "MISCD01").param("insuredName", "Saved By First").param("amount", "100")
				.param("bankAccountNo", "0021000001")).andExpect(status().isOk());

		assertEquals("Saved By First", query("SELECT INSURED_NAME FROM DATA_PAYMENT WHERE TRANSACTION_ID = ?", firstId));
		// The second record must still hold the name the add gave it: "Misc " plus its application
		// number.
		assertEquals("Misc MISCD02", query("SELECT INSURED_NAME FROM DATA_PAYMENT WHERE TRANSACTION_ID = ?", secondId));
	}

	/**
	 * Looks up the data source under java:comp/env/jdbc/MTRAMDS and binds value as the one string
	 * parameter. It returns the first column of the first row, or null when there is no row.
	 * Connection, statement and result set are closed on every path.
	 */
	private static String query(String sql, String value) throws Exception {
		DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/MTRAMDS");
		try (Connection c = ds.getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
			ps.setString(1, value);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}
}
