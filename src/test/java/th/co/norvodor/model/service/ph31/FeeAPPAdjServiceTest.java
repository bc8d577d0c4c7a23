/*
 * Seeds four fee rows for 2032/04, account type S and bank BANK93: round 1 has a รวม row and two
 * channel rows, and round 2 has a รวม row. The first test reads the month's round drop-down, then
 * spreads a fee over round 1's channels in proportion to their item counts. The second saves a
 * round 1 adjustment for 2032/05 and checks that it lands on that month's round 0 row.
 */
package th.co.norvodor.model.service.ph31;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.form.VwFeeTransAppPrepareForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.stubs.plsql.support.Db;

public class FeeAPPAdjServiceTest {

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection c = HibernateUtil.getConnection();
		try {
			int id = 930001;
			// Each entry is {round, channel, M count, R count}. Round 1's รวม row holds 60 M
			// items, the sum of its channel rows, 20 + 40.
			for (Object[] r : new Object[][] { { "1", "รวม", 60, 30 }, { "1", "รายเดือน", 20, 10 }, { "1", "KBANK", 40, 20 }, { "2", "รวม", 5, 0 } }) {
				Db.update(c, "insert into data_fee_trans_app (data_fee_trans_app_id, year_app, month_app, acc_type, round_no, bank_name, bank_cd, channel,"
						+ " premium_item_count_m, premium_item_count_r) values (?, '2032', '04', 'S', ?, 'BANK93', 'B93', ?, ?, ?)", id++, r[0], r[1], r[2], r[3]);
			}
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}

	@Test
	public void roundsOfTheMonthAndAFeeSpreadOverTheChannelsByItemCount() throws Exception {
		FeeAPPAdjService service = new FeeAPPAdjService();
		VwFeeTransAppPrepareForm form = new VwFeeTransAppPrepareForm();
		form.setYearApp("2032");
		form.setMonthApp("04");
		List<VwFeeTransAppPrepareForm> rounds = service.executePKGDropDownRoundNo(form);
		assertEquals(2, rounds.size());
		// Rounds 1 and 2 come back in that order, so the second entry's value is "2".
		assertEquals("2", rounds.get(1).getRoundNoValOutput());

		form.setAccType("S");
		form.setRoundNo("1");
		form.setBankName("BANK93");
		// A fee of 900 over 60 M items: รายเดือน, with 20 items, gets 900 × 20 / 60 = 300, and
		// KBANK, with 40, gets 900 × 40 / 60 = 600.
		form.setSummFeeAmountAdjInput(new BigDecimal("900"));
		VwFeeTransAppPrepareForm cal = service.executePKGAppCal(form).get(0);
		assertEquals(0, new BigDecimal("60").compareTo(cal.getSummPremiumItemCountMAdjOutput()));
		assertEquals(0, new BigDecimal("300").compareTo(cal.getMonFeeAmountAdjOutput()));
		assertEquals(0, new BigDecimal("600").compareTo(cal.getKbankFeeAmountAdjOutput()));
	}

	@Test
	public void savingARoundAdjustsRoundZero() throws Exception {
		Connection c = HibernateUtil.getConnection();
		try {
			// 2032/05 has only a round 0 row, and the round 1 save below is expected to write its
			// fee there.
			Db.update(c, "insert into data_fee_trans_app (data_fee_trans_app_id, year_app, month_app, acc_type, round_no, bank_name, bank_cd, channel)"
					+ " values (930011, '2032', '05', 'S', '0', 'BANK93', 'B93', 'รวม')");
		} finally {
			HibernateUtil.closeConnection(c);
		}
		VwFeeTransAppPrepareForm form = new VwFeeTransAppPrepareForm();
		form.setYearApp("2032");
		form.setMonthApp("05");
		form.setAccType("S");
		form.setRoundNo("1");
		form.setBankName("BANK93");
		form.setSummFeeAmountAdj(new BigDecimal("700"));
		new FeeAPPAdjService().executePKGSaveDataAppAdj(Arrays.asList(form), "admin");

		c = HibernateUtil.getConnection();
		try {
			// 700 is the full amount saved for round 1.
			assertEquals(0, new BigDecimal("700").compareTo(Db.number(c, "select fee_amount_adj from data_fee_trans_app where data_fee_trans_app_id = 930011")));
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}
}
