/*
 * Adds a merchant-by-team row with task code MB64, finds its generated id, opens it as an edit
 * with checkupdate, lets a second session open the add page, and saves the edit with code MB64X.
 * The count of codes starting with MB64 must be 1, so the save changed the existing row and did
 * not add another.
 */
package th.co.norvodor.controller.masterph3;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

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

/** Merchant-by-team entry screen used by two users at once. */
public class MstMerchantByTeamTest {

	/**
	 * Set once before the tests and shared by them.
	 */
	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
	}

	/**
	 * Gives a fresh session holding the admin user, and each call stands for another user.
	 */
	private static MockHttpSession login() {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		return session;
	}

	@Test
	public void editSavedWhileAnotherUserOpensAddUpdatesTheRecord() throws Exception {
		MockHttpSession first = login();
		mvc.perform(get("/masterph3/MstMerchantByTeamEntry.html").session(first));
		mvc.perform(post("/masterph3/MstMerchantByTeamEntry.html").session(first).param("save", "Save")
				.param("merchantId", "100000000000001").param("groupBankAccountH", "1").param("matchingTaskCode", "MB64"));
		// The id is read back because the database assigns it, and the edit below needs it both as
		// the id parameter and as merchantByTeamId.
		String id = query("SELECT MERCHANT_BYTEAM_ID FROM MST_MERCHANT_BYTEAM WHERE MATCHING_TASK_CODE = 'MB64'");

		mvc.perform(get("/masterph3/MstMerchantByTeamEntry.html").session(first).param("id", id).param("checkupdate", "true"));
		// another user opens the add page before the first one saves the edit
		mvc.perform(get("/masterph3/MstMerchantByTeamEntry.html").session(login()));
		mvc.perform(post("/masterph3/MstMerchantByTeamEntry.html").session(first).param("save", "Save").param("merchantByTeamId", id)
				.param("merchantId", "100000000000001").param("groupBankAccountH", "1").param("matchingTaskCode", "MB64X"));

		// LIKE 'MB64%' matches both MB64 and MB64X, so an insert beside the old row would give a
		// count of 2.
		assertEquals("1", query("SELECT COUNT(*) FROM MST_MERCHANT_BYTEAM WHERE MATCHING_TASK_CODE LIKE 'MB64%'"));
	}

	/**
	 * Returns the first column of the first row as a whole-number string, so a numeric 42 becomes
	 * "42" and a count of 1 becomes "1". It returns null when the query yields no row.
	 */
	private static String query(String select) throws Exception {
		DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/MTRAMDS");
		try (Connection c = ds.getConnection(); PreparedStatement ps = c.prepareStatement(select); ResultSet rs = ps.executeQuery()) {
			return rs.next() ? rs.getBigDecimal(1).toBigInteger().toString() : null;
		}
	}
}
