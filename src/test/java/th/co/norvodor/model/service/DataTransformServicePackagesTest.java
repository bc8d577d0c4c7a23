/*
 * Exercises DataTransformService calls that run database procedures against rows inserted once per
 * class through raw JDBC. The seeded payments, statement rows, consolidate/split mappings and
 * receipt document use ids in the 9403xx range. The tests read their results back by those ids,
 * using the count helper. All three tests share the seeded rows, and the cancel test changes
 * payment 940302 for good.
 */
package th.co.norvodor.model.service;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataPaymentMapping;
import th.co.norvodor.model.hibernate.HibernateUtil;

/** DataTransformService's calls of the auto-mark, payment, check-value, query and stand-alone procedures. */
public class DataTransformServicePackagesTest {

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		// The thread's Hibernate session is closed before the inserts, which go through a separate
		// JDBC connection from getConnection.
		HibernateUtil.getCurrentSession().close();
		try (Connection c = HibernateUtil.getConnection(); Statement s = c.createStatement()) {
			// 940301 and 940302 are prepared payments on account S4AM with amounts 500 and 70;
			// 940303 to 940305 exist only to be linked by the consolidate/split chain below.
			s.executeUpdate("insert into data_payment (transaction_id, bank_account_no_init, payment_date, amount, status_code, policy_no)"
					+ " values (940301, 'S4AM', timestamp '2026-05-04 00:00:00', 500, 'PREPARE', 'P940301'),"
					+ " (940302, 'S4AM', timestamp '2026-05-04 00:00:00', 70, 'PREPARE', null),"
					+ " (940303, null, null, 10, null, null), (940304, null, null, 20, null, null), (940305, null, null, 30, null, null)");
			// Two statement rows on S4AM, a 500 credit and a 500 debit on different days; the
			// first test expects both to be marked when 940301 is cancelled.
			s.executeUpdate("insert into data_statement (data_statement_id, account_no, effective_date, credit_amount, debit_amount)"
					+ " values (940311, 'S4AM', timestamp '2026-05-04 00:00:00', 500, null), (940312, 'S4AM', timestamp '2026-05-06 00:00:00', null, 500)");
			// Chain 940303 to 940304 to 940305: 940304 is the destination of one mapping and the
			// source of the other.
			s.executeUpdate("insert into consolidate_split_mapping (transaction_id_src, transaction_id_dest, trans_flag, action_date)"
					+ " values (940303, 940304, 1, current_timestamp), (940304, 940305, 1, current_timestamp)");
			// Book B9, sequence 7 points at payment 940301, so that pair has a receipt document,
			// while sequence 8 of the same book has none.
			s.executeUpdate("insert into payment_receive_doc (payment_receive_doc_id, book_no, seq_no, transaction_id) values (940321, 'B9', '7', 940301)");
		}
	}

	@Test
	public void checksThenMarksTheStatementRowsOfACancelledPayment() throws Exception {
		DataTransformService service = new DataTransformService();
		// 940301's 500 equals both S4AM statement amounts and gives "11"; 940302's 70 equals
		// neither and gives "00".
		assertEquals("11", service.callCheckCancelPayment("s4user", new BigDecimal("940301")));
		assertEquals("00", service.callCheckCancelPayment("s4user", new BigDecimal("940302")));
		// The cancel returns the same code the check did, and afterwards the check on 940301 drops
		// to "00", so the cancel uses up what the check found.
		assertEquals("11", service.callCancelPayment("s4user", new BigDecimal("940301")));
		assertEquals("00", service.callCheckCancelPayment("s4user", new BigDecimal("940301")));
		// Both statement rows, 940311 and 940312, carry the flag and a remark naming the cancelled
		// transaction id.
		assertEquals(2, count("select count(*) from data_statement where reconcile_flag = 1 and reconcile_remark = 'CANCEL PAYMENT 940301'"));
	}

	@Test
	public void cancelsThePaymentAndKeepsItsHistory() throws Exception {
		DataTransformService service = new DataTransformService();
		// History is written before the cancel, so data_payment_log gets the PREPARE row with this
		// page code, and the cancel then adds the DELETED_DATA row.
		service.updateDataPaymentHistory(new BigDecimal("940302"), "s4user", "/s4/history");
		DataTransformForm form = new DataTransformForm();
		form.setCancelTypeId(new BigDecimal("3"));
		form.setCancelDate(new Date());
		form.setCancelRemark("wrong account");
		// Ids go in as strings; the form supplies the cancel type, date and remark, and type 3
		// shows up in cancel_type_id.
		service.paymentCancel(new String[] { "940302" }, "s4user", form);

		assertEquals(1, count("select count(*) from data_payment where transaction_id = 940302 and status_code = 'DELETED_DATA' and cancel_type_id = 3"));
		assertEquals(1, count("select count(*) from data_payment_log where transaction_id = 940302 and status_code = 'PREPARE'"
				+ " and page_code = '/s4/history'"));
		assertEquals(1, count("select count(*) from data_payment_log where transaction_id = 940302 and status_code = 'DELETED_DATA'"));
	}

	@Test
	public void checksReceiptsAndFollowsConsolidateSplits() {
		DataTransformService service = new DataTransformService();
		// A receipt document exists for B9/7, which is answered "N"; B9/8 has none and is answered
		// "Y".
		assertEquals("N", service.checkInVoice("B9", "7"));
		assertEquals("Y", service.checkInVoice("B9", "8"));
		// 940305 sits two mappings down the chain from 940303, hence "2".
		assertEquals("2", service.chkConsolidateSpliteLevel(new BigDecimal("940305")));
		List<VwDataPaymentMapping> linked = service.listRefDataTransform(new BigDecimal("940304"));
		// the two mappings, and the rollup's subtotal of each source (no destination)
		assertEquals(4, linked.size());
		// The subtotal rows are told apart by a null TransactionId1, which leaves the other two
		// rows as the mappings themselves.
		assertEquals(2, linked.stream().filter(row -> row.getTransactionId1() == null).count());
	}

	/**
	 * Expects the query to return a row and reads its first column as an int; a count(*) query
	 * always returns one row.
	 */
	private static int count(String sql) throws Exception {
		try (Connection c = HibernateUtil.getConnection(); ResultSet rows = c.createStatement().executeQuery(sql)) {
			rows.next();
			return rows.getInt(1);
		}
	}
}
