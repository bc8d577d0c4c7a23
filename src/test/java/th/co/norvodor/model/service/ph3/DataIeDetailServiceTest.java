/*
 * Checks the daily balance of income and expense. Three daily transaction headers on account
 * ACC-98 are seeded for one day, saveDataIeDaily builds the balance header and its detail, and
 * approveDataIeDaily sets that header's status. The balance header is found by its effective date,
 * and its id is then passed to the approval.
 */
package th.co.norvodor.model.service.ph3;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Timestamp;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.stubs.plsql.support.Db;

public class DataIeDetailServiceTest {

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection c = HibernateUtil.getConnection();
		try {
			Timestamp day = Timestamp.valueOf("2037-05-06 00:00:00");
			// Each line is id, income or expense flag, check flag and amount: income 500 checked,
			// expense 120 checked, and income 999 unchecked.
			Object[][] lines = { { 980001, "I", 1, "500" }, { 980002, "E", 1, "120" }, { 980003, "I", 0, "999" } };
			for (Object[] l : lines) {
				Db.update(c, "insert into data_ie_daily_trans_header (data_ie_daily_trans_header_id, bank_account_no, check_flag, data_source,"
						+ " effective_date, ie_flag, status_code, title_name, total_amount) values (?, 'ACC-98', ?, 'X', ?, ?, 'R', 'T', ?)",
						l[0], l[2], day, l[1], new BigDecimal((String) l[3]));
			}
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}

	@Test
	public void theDaysBalanceAddsTheCheckedIncomeLessExpenseAndCanBeApproved() throws Exception {
		DataIeDetailService service = new DataIeDetailService();
		DataTransformForm form = new DataTransformForm();
		form.setCreatedBy("tester");
		form.setEffectiveDate(Timestamp.valueOf("2037-05-06 00:00:00"));
		// Only the user and effective date are set on the form; the day must match the seeded
		// headers.
		service.saveDataIeDaily(form);

		Connection c = HibernateUtil.getConnection();
		try {
			BigDecimal header = Db.number(c, "select data_ie_daily_bal_header_id from data_ie_daily_bal_header where effective_date = ?",
					Timestamp.valueOf("2037-05-06 00:00:00"));
			// Only checked lines count: 500 income less 120 expense gives 380, and the unchecked
			// 999 is left out.
			assertEquals(0, new BigDecimal("380").compareTo(Db.number(c,
					"select balance_acc_amount from data_ie_daily_bal_detail where data_ie_daily_bal_header_id = ? and bank_account_no = 'ACC-98'", header)));
			// Header ids are passed as plain strings in an array; after approval the header's
			// status code reads A.
			service.approveDataIeDaily("tester", new String[] { header.toPlainString() });
			assertEquals("A", Db.value(c, "select status_code from data_ie_daily_bal_header where data_ie_daily_bal_header_id = ?", header));
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}
}
