/*
 * Seeds two MT940 lines for group 960001, account ACC-96 and 9 August 2035, then runs
 * transformDataMT940ToDataStatement for that day and for the day after. The first run must yield
 * two data_statement rows and set mtram_flag to 1 on both MT940 lines. The second run, for a day
 * with no lines, must throw.
 */
package th.co.norvodor.model.service.ph31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Timestamp;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.form.DataStatementMt940Form;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.stubs.plsql.support.Db;
import th.co.norvodor.util.DateUtil;

public class ImpDataMT940ServiceTest {

	private static final BigDecimal GROUP = new BigDecimal("960001");

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection c = HibernateUtil.getConnection();
		try {
			// The balances follow on from each other: 140 after the credit of 40, then 140 - 15 =
			// 125 after the debit.
			Timestamp day = Timestamp.valueOf("2035-08-09 00:00:00");
			Db.update(c, "insert into data_statement_mt940 (data_statement_mt940_id, data_group_id, account_no, effective_date, credit_amount, balance)"
					+ " values (960001, ?, 'ACC-96', ?, 40, 140)", GROUP, day);
			Db.update(c, "insert into data_statement_mt940 (data_statement_mt940_id, data_group_id, account_no, effective_date, debit_amount, balance)"
					+ " values (960002, ?, 'ACC-96', ?, 15, 125)", GROUP, day);
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}

	@Test
	public void theFilesLinesOfTheDayBecomeStatementLinesAndAnotherDayIsRefused() throws Exception {
		ImpDataMT940Service service = new ImpDataMT940Service();
		DataStatementMt940Form form = new DataStatementMt940Form();
		form.setUserId("tester");
		form.setDataGroupId(GROUP);
		// The dd/MM/yyyy date is the seeded effective day, so both lines are taken.
		form.setEffectiveDate(DateUtil.toDate("09/08/2035", "dd/MM/yyyy"));
		service.transformDataMT940ToDataStatement(form);

		Connection c = HibernateUtil.getConnection();
		try {
			assertEquals(new BigDecimal("2"), Db.number(c, "select count(*) from data_statement where data_group_id = ? and account_no = 'ACC-96'", GROUP));
			assertEquals(new BigDecimal("2"), Db.number(c, "select count(*) from data_statement_mt940 where data_group_id = ? and mtram_flag = 1", GROUP));
		} finally {
			HibernateUtil.closeConnection(c);
		}
		// The same group, one day later, which no seeded line carries.
		form.setEffectiveDate(DateUtil.toDate("10/08/2035", "dd/MM/yyyy"));
		try {
			service.transformDataMT940ToDataStatement(form);
			fail("a day the file does not hold is refused");
		} catch (RuntimeException expected) {
			// The code 20010 is looked for in the cause's text and, failing that, in the text of
			// the cause's own cause.
			assertEquals(true, String.valueOf(expected.getCause()).contains("20010") || String.valueOf(expected.getCause().getCause()).contains("20010"));
		}
	}
}
