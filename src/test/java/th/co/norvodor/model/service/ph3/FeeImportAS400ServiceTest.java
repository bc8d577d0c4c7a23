package th.co.norvodor.model.service.ph3;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.stubs.plsql.support.Db;

public class FeeImportAS400ServiceTest {

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
	}

	@Test
	public void billPaymentFeesOfTheGroupBecomeTheMonthsFeePerBank() throws Exception {
		BigDecimal group = new BigDecimal("910001");
		java.sql.Connection c = HibernateUtil.getConnection();
		try {
			Timestamp day = Timestamp.valueOf("2031-03-05 00:00:00");
			int id = 910001;
			for (Object[] r : new Object[][] { { "002", "10.50" }, { "002", "4.50" }, { "014", "7" } }) {
				Db.update(c, "insert into data_fee_as400_bp (data_as400_fee_bp_id, data_group_id, bank_cd, effective_date, total_amount, total_item_count)"
						+ " values (?, ?, ?, ?, ?, 1)", id++, group, r[0], day, new BigDecimal((String) r[1]));
			}
		} finally {
			HibernateUtil.closeConnection(c);
		}

		String result = new FeeBPImportAS400Service().callTransformData(group, "tester");

		assertEquals("0", result);
		c = HibernateUtil.getConnection();
		try {
			assertEquals(0, new BigDecimal("15").compareTo(Db.number(c,
					"select fee_amount from data_fee_trans_bp_hd where year_b = '2031' and month_b = '3' and bank_cd = '002'")));
			assertEquals(new BigDecimal("2"), Db.number(c, "select count(*) from data_fee_trans_bp_hd where year_b = '2031' and month_b = '3'"));
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}
}
