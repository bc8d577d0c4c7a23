/*
 * Checks that Save fee on the staged download payment screen writes to the record the posting
 * session opened, even when another session opens a different one in between. setUp inserts two
 * staged payments over JDBC, and fee reads fee_amount back from the staged table.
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

/** Staged download payment transaction: Save fee writes the fee to the staged payment the user opened. */
public class BPTransactionDlTmpLogControllerTest {

	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() throws Exception {
		mvc = DispatcherMvc.mvc();
		// The current Hibernate session is closed before the raw inserts.
		HibernateUtil.getCurrentSession().close();
		try (Connection c = HibernateUtil.getConnection(); Statement s = c.createStatement()) {
			s.executeUpdate("insert into data_payment_dl_tmp (data_payment_dl_id, bank_code, bank_account_no, payment_date, amount, application_no)"
					+ " values (976601, '002', '0021000001', DATE '2026-12-14', 500, 'A976601'),"
					+ " (976602, '004', '0041000001', DATE '2026-12-14', 700, 'A976602')");
		}
	}

	/**
	 * A fee never written is NULL in the table, and getInt turns it into 0, which the second
	 * assertion relies on.
	 */
	private static int fee(long id) throws Exception {
		try (Connection c = HibernateUtil.getConnection(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("select fee_amount from data_payment_dl_tmp where data_payment_dl_id = " + id)) {
			rs.next();
			return rs.getInt(1);
		}
	}

	@Test
	public void saveFeeWritesTheRecordItsUserOpenedWhenAnotherUserOpensAnother() throws Exception {
		MockHttpSession first = DispatcherMvc.login("admin");
		mvc.perform(get("/logph3/BPTransactionDlTmpLog.html").session(first).param("id", "976601"));
		mvc.perform(get("/logph3/BPTransactionDlTmpLog.html").session(DispatcherMvc.login("admin")).param("id", "976602"));
		// The post carries no id, only the amount, fee and date, so the record must come from the
		// first session's GET.
		mvc.perform(post("/logph3/BPTransactionDlTmpLog.html").session(first).param("saveFeePrice", "Save fee")
				.param("amount", "500").param("feeAmount", "20").param("accountDate", "14/12/2026"));

		assertEquals(20, fee(976601));
		// 976602 was only opened, by the second session, so its fee stays 0.
		assertEquals(0, fee(976602));
	}
}
