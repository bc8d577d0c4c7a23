/*
 * Checks that Save fee on the download payment screen writes to the record that the same session
 * opened with id. setUp closes the current Hibernate session and inserts three payments over plain
 * JDBC, and fee reads the stored value back through a fresh connection. Save fee posts only the
 * amount, fee and date, so the record comes from the earlier GET in that session. The second test
 * has another session open a different record between those two steps.
 */
package th.co.norvodor.controller.logph3;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.hibernate.HibernateUtil;

/** Download payment transaction: Save fee writes the fee to the download payment the user opened. */
public class BPTransactionDlLogControllerTest {

	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() throws Exception {
		mvc = DispatcherMvc.mvc();
		// The current Hibernate session is closed before the raw inserts.
		HibernateUtil.getCurrentSession().close();
		try (Connection c = HibernateUtil.getConnection(); Statement s = c.createStatement()) {
			s.executeUpdate("insert into data_payment_dl (data_payment_dl_id, bank_code, bank_account_no, payment_date, amount, application_no)"
					+ " values (974101, '002', '0021000001', DATE '2026-12-14', 500, 'A974101'),"
					+ " (974102, '004', '0041000001', DATE '2026-12-14', 700, 'A974102'),"
					+ " (974103, '002', '0021000001', DATE '2026-12-14', 900, 'A974103')");
		}
	}

	/**
	 * getInt returns 0 for an SQL NULL, so a fee that was never written reads as 0.
	 */
	private static int fee(long id) throws Exception {
		try (Connection c = HibernateUtil.getConnection(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("select fee_amount from data_payment_dl where data_payment_dl_id = " + id)) {
			rs.next();
			return rs.getInt(1);
		}
	}

	/**
	 * No id is posted, so the target is whatever record this session opened last.
	 */
	private static void saveFee(MockHttpSession session, String amount, String fee) throws Exception {
		mvc.perform(post("/logph3/BPTransactionDlLog.html").session(session).param("saveFeePrice", "Save fee")
				.param("amount", amount).param("feeAmount", fee).param("accountDate", "14/12/2026"));
	}

	@Test
	public void saveFeeWritesTheDownloadPaymentShown() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");
		mvc.perform(get("/logph3/BPTransactionDlLog.html").session(session).param("id", "974103"));
		saveFee(session, "900", "15");

		assertEquals(15, fee(974103));
	}

	@Test
	public void saveFeeWritesTheRecordItsUserOpenedWhenAnotherUserOpensAnother() throws Exception {
		MockHttpSession first = DispatcherMvc.login("admin");
		mvc.perform(get("/logph3/BPTransactionDlLog.html").session(first).param("id", "974101"));
		mvc.perform(get("/logph3/BPTransactionDlLog.html").session(DispatcherMvc.login("admin")).param("id", "974102"));
		saveFee(first, "500", "20");

		assertEquals(20, fee(974101));
		// 974102 was opened by the second session but never saved, so its fee stays unset and
		// reads 0.
		assertEquals(0, fee(974102));
	}
}
