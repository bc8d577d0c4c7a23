/*
 * Checks the expense path for non-grouped lines. Two cheque work rows for ACC-992 are transformed
 * by DataMoneyAS400ExpenseService, and executePrepareDailyNongroup builds one daily expense line
 * for 10 September 2039. receiveJob on that line then sets its status and makes an expense
 * register header with a voucher number.
 */
package th.co.norvodor.model.service.ph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.stubs.plsql.support.Db;
import th.co.norvodor.util.DateUtil;

public class VwIePrepareNongroupServiceTest {

	private static final BigDecimal GROUP = new BigDecimal("990201");

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection c = HibernateUtil.getConnection();
		try {
			Db.update(c, "insert into mtl_wkchq00 (wkchq00_id, data_group_id, chqacc, chqno, chqamt, chqpmd, chqsys) values (990201, ?, 'ACC-992', 'CHQ1', 70, 20390910, 'SYS992')", GROUP);
			// Two cheques of 70 and 30 on the same account, pay date and system; they become one
			// expense line of 100.
			Db.update(c, "insert into mtl_wkchq00 (wkchq00_id, data_group_id, chqacc, chqno, chqamt, chqpmd, chqsys) values (990202, ?, 'ACC-992', 'CHQ2', 30, 20390910, 'SYS992')", GROUP);
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}

	@Test
	public void theDaysAs400ExpenseBecomesOneLineThatIsReceivedByVoucher() throws Exception {
		new DataMoneyAS400ExpenseService().callTransformData(GROUP, "tester");
		VwIePrepareNongroupService service = new VwIePrepareNongroupService();
		service.executePrepareDailyNongroup("tester", DateUtil.toDate("10/09/2039", "dd/MM/yyyy"));

		Connection c = HibernateUtil.getConnection();
		try {
			Map<String, Object> line = Db.rows(c, "select data_ie_daily_trans_header_id id, ie_flag, total_amount from data_ie_daily_trans_header"
					+ " where bank_account_no = 'ACC-992'").get(0);
			assertEquals("E", line.get("IE_FLAG"));
			assertEquals(0, new BigDecimal("100").compareTo((BigDecimal) line.get("TOTAL_AMOUNT")));
			// The numeric id is turned into a plain integer string for the key built below.
			String id = ((BigDecimal) line.get("ID")).toBigInteger().toString();
			// The entry is pipe-separated: id, system, account, date, the id again, the system
			// again, and the amount, all matching the line read above.
			service.receiveJob(null, new String[] { id + "|SYS992|ACC-992|10/09/2039|" + id + "|SYS992|100" }, "test", "tester");

			// After receiving, the line's status code reads R.
			assertEquals("R", Db.value(c, "select status_code from data_ie_daily_trans_header where bank_account_no = 'ACC-992'"));
			String voucher = (String) Db.value(c, "select payment_no from data_ie_register_exp_header where bank_account_no = 'ACC-992'");
			// The voucher number, shown in the failure message, must begin with V.
			assertTrue(voucher, voucher.startsWith("V"));
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}
}
