/*
 * Checks the AS400 income flow for one day. callTransformData turns a data group's mtl_deppf rows
 * into data_as400_income rows, and executePrepareDailyInc then makes the day's daily income line.
 * Each test seeds its own group, account and day: GROUP with ACC-94 on 7 June 2033, and
 * GROUP_TOTAL with ACC-941 on 8 June 2033. Neither test reads the other's rows. The first test
 * reads the tables directly, and the second reads the screen's daily sum.
 */
package th.co.norvodor.model.service.ph3;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.DataIeDailyTransHeaderBean;
import th.co.norvodor.model.beanph3.form.VwDataIeDailyTransForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.stubs.plsql.support.Db;
import th.co.norvodor.util.DateUtil;

public class IEDataAS400IncomeServiceTest {

	private static final BigDecimal GROUP = new BigDecimal("940001");
	/**
	 * A separate group, account and day, so the daily-total test sums only its own line.
	 */
	private static final BigDecimal GROUP_TOTAL = new BigDecimal("940011");

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection c = HibernateUtil.getConnection();
		try {
			Db.update(c, "insert into mtl_deppf (bk_id, bk_data_group_id, bk_accno, bk_amt, bk_date, bk_dept) values (940001, ?, 'ACC-94', 100, 20330607, 'INC94')", GROUP);
			// This row has no bk_date, yet the count below finds it on the transform day, so it
			// takes the day passed to callTransformData.
			Db.update(c, "insert into mtl_deppf (bk_id, bk_data_group_id, bk_accno, bk_amt, bk_date, bk_dept) values (940002, ?, 'ACC-94', 50.5, null, 'INC94')", GROUP);
			Db.update(c, "insert into mtl_deppf (bk_id, bk_data_group_id, bk_accno, bk_amt, bk_date, bk_dept) values (940011, ?, 'ACC-941', 80, 20330608, 'INC94')", GROUP_TOTAL);
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}

	@Test
	public void theDaysAs400IncomeBecomesItsIncomeRowsAndOneDailyIncomeLine() throws Exception {
		Date day = DateUtil.toDate("07/06/2033", "dd/MM/yyyy");
		IEDataAS400IncomeService service = new IEDataAS400IncomeService();
		service.callTransformData(GROUP, "tester", day);
		service.executePrepareDailyInc("tester", day);

		Connection c = HibernateUtil.getConnection();
		try {
			// trunc drops the time part, so both rows match the day and the count is 2.
			assertEquals(new BigDecimal("2"), Db.number(c, "select count(*) from data_as400_income where datagroup_id = ? and trunc(effective_date) = ?",
					GROUP, new java.sql.Timestamp(day.getTime())));
			Map<String, Object> line = Db.rows(c, "select ie_flag, status_code, total_amount from data_ie_daily_trans_header where bank_account_no = 'ACC-94'").get(0);
			assertEquals("I", line.get("IE_FLAG"));
			assertEquals("N", line.get("STATUS_CODE"));
			assertEquals(0, new BigDecimal("150.5").compareTo((BigDecimal) line.get("TOTAL_AMOUNT")));
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}

	@Test
	public void theDailyTotalOfTheScreenSumsTheDaysAs400IncomeLines() throws Exception {
		Date day = DateUtil.toDate("08/06/2033", "dd/MM/yyyy");
		IEDataAS400IncomeService service = new IEDataAS400IncomeService();
		// Transform, then prepare, as in the first test, but for GROUP_TOTAL on 8 June.
		service.callTransformData(GROUP_TOTAL, "tester", day);
		service.executePrepareDailyInc("tester", day);

		VwDataIeDailyTransForm form = new VwDataIeDailyTransForm();
		form.setEffectiveDate(day);
		form.setDataSource("data_as400_income");
		List<DataIeDailyTransHeaderBean> total = new IEDailyTransService().sumDataIeDailyTrans(form);
		assertEquals(1, total.size());
		// Only the 80 of ACC-941 is summed: filtered by 8 June and source data_as400_income, the 7
		// June rows of the other test fall outside.
		assertEquals(0, new BigDecimal("80").compareTo(total.get(0).getTotalAmount()));
	}
}
