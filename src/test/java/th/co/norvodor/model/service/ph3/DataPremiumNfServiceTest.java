/*
 * Checks that transforming a day's premium work rows lists money for no known policy as unmatched.
 * One mtl_wk406 row with log LOG-991 in group 990101 is seeded, and the transform runs twice over
 * 4 March 2038. The result must hold one data_premium_nf row with matched_flag 0 and that receive
 * date.
 */
package th.co.norvodor.model.service.ph3;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.stubs.plsql.support.Db;
import th.co.norvodor.util.DateUtil;

public class DataPremiumNfServiceTest {

	private static final BigDecimal GROUP = new BigDecimal("990101");

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection c = HibernateUtil.getConnection();
		try {
			// Receive and create dates are stored as yyyyMMdd strings in the work table; the
			// amount is 321 on account ACC-99.
			Db.update(c, "insert into mtl_wk406 (receive_date, log_no, create_date, code_company, acct_no, chq_amt, data_group_id)"
					+ " values ('20380304', 'LOG-991', '20380304', 'C', 'ACC-99', 321, ?)", GROUP);
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}

	@Test
	public void moneyForNoKnownPolicyIsListedUnmatched() throws Exception {
		Date day = DateUtil.toDate("04/03/2038", "dd/MM/yyyy");
		new DataPremiumNfService().callTransformData(day, day, GROUP, "tester");
		// The second identical run makes the count below prove that a repeat transform adds no
		// second row for the same log.
		new DataPremiumNfService().callTransformData(day, day, GROUP, "tester");

		Connection c = HibernateUtil.getConnection();
		try {
			assertEquals(new BigDecimal("1"), Db.number(c, "select count(*) from data_premium_nf where log_no = 'LOG-991'"));
			assertEquals(0, Db.number(c, "select matched_flag from data_premium_nf where log_no = 'LOG-991'").intValue());
			// The string 20380304 from the work table must come back as a date that formats to
			// 04/03/2038.
			assertEquals("04/03/2038", DateUtil.toFormatString((Date) Db.value(c, "select receive_date from data_premium_nf where log_no = 'LOG-991'"), "dd/MM/yyyy"));
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}
}
