/*
 * Seeds a matched header with two uncancelled details, each pointing at a matched payment. It then
 * cancels the header through MatchingHeaderService and reads back all three tables in one query.
 */
package th.co.norvodor.model.service;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.hibernate.HibernateUtil;

/** Cancelling a matched job through PKG_SENDNEW.update_cancel_job: the job, its details and its payments. */
public class MatchingHeaderServiceTest {

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		HibernateUtil.getCurrentSession().close();
		try (Connection c = HibernateUtil.getConnection(); Statement s = c.createStatement()) {
			s.executeUpdate("insert into matching_header (matching_header_id, status_code) values (940501, 'MATCHED')");
			s.executeUpdate("insert into data_payment (transaction_id, status_code) values (940511, 'MATCHED'), (940512, 'MATCHED')");
			s.executeUpdate("insert into matching_detail (matching_detail_id, matched_header_id, transaction_id, cancel_flag)"
					+ " values (940521, 940501, 940511, '0'), (940522, 940501, 940512, '0')");
		}
	}

	@Test
	public void cancelsTheJobAndSendsItsPaymentsBack() throws Exception {
		// Only the header id and the user are passed; the details and payments are reached through
		// matched_header_id and transaction_id.
		new MatchingHeaderService().updateMatchingHeaderAndPaymentCancelJob(new BigDecimal("940501"), "s4user");

		try (Connection c = HibernateUtil.getConnection(); ResultSet rows = c.createStatement().executeQuery(
				"select (select status_code || cancel_by from matching_header where matching_header_id = 940501),"
						+ " (select count(*) from matching_detail where matched_header_id = 940501 and cancel_flag = '1'),"
						+ " (select count(*) from data_payment where transaction_id in (940511, 940512) and status_code = 'PREPARE') from dual")) {
			rows.next();
			assertEquals("CANCELs4user", rows.getString(1));
			// Both details, 940521 and 940522, get cancel_flag '1'.
			assertEquals(2, rows.getInt(2));
			// Both payments go from MATCHED back to PREPARE.
			assertEquals(2, rows.getInt(3));
		}
	}
}
