/*
 * Checks the MDC expense transform for one data group. Both seeded payouts for ACC-95 land in
 * data_as400_expense_mdc, and the payout with an error code also gets an income register header of
 * source MDC. The transform returns the number of receipts it made.
 */
package th.co.norvodor.model.service.ph3;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.stubs.plsql.support.Db;

public class IEDataAS400ExpenseMdcServiceTest {

	private static final BigDecimal GROUP = new BigDecimal("950001");

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection c = HibernateUtil.getConnection();
		try {
			Db.update(c, "insert into mtl_wkmdc00 (mdcid, mdc_data_group_id, mdcacc, mdcamt, mdcdat, mdcerr, mdcbat, mdcsys, mdctyp)"
					+ " values (950001, ?, 'ACC-95', 700, 20340102, ' ', 'B1', 'S95', 'M')", GROUP);
			// This row carries error code R01 where the first has a blank; it is the rejected
			// batch B2 of 300.
			Db.update(c, "insert into mtl_wkmdc00 (mdcid, mdc_data_group_id, mdcacc, mdcamt, mdcdat, mdcerr, mdcbat, mdcsys, mdctyp)"
					+ " values (950002, ?, 'ACC-95', 300, 20340102, 'R01', 'B2', 'S95', 'M')", GROUP);
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}

	@Test
	public void payoutsAreListedAndTheRejectedBatchGetsAnIncomeReceipt() throws Exception {
		Integer receipts = new IEDataAS400ExpenseMdcService().callTransformData(GROUP, "tester");

		// One receipt, for the one rejected row.
		assertEquals(Integer.valueOf(1), receipts);
		Connection c = HibernateUtil.getConnection();
		try {
			assertEquals(new BigDecimal("2"), Db.number(c, "select count(*) from data_as400_expense_mdc where datagroup_id = ?", GROUP));
			// The income header's total is the rejected amount 300, not the 1000 of both rows.
			assertEquals(0, new BigDecimal("300").compareTo(Db.number(c,
					"select total_amount from data_ie_register_inc_header where source = 'MDC' and bank_account_no = 'ACC-95'")));
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}
}
