/*
 * Checks that consolidating a day's income lines into one line replaces them in the daily
 * transaction view. Two mtl_deppf rows for ACC-39 on 9 March 2034 are turned into daily lines by
 * the income service, and the listing shows both. After updateIEDailyTransDetailConsolidate is
 * given one item name and amount, the count and the summary each show a single line.
 */
package th.co.norvodor.model.service.ph3;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.form.VwDataIeDailyTransForm;
import th.co.norvodor.model.beanph3.view.VwDataIeDailyTransBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.stubs.plsql.support.Db;
import th.co.norvodor.util.DateUtil;

public class IEDailyTransConsolidateTest {

	private static final BigDecimal GROUP = new BigDecimal("390001");

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection c = HibernateUtil.getConnection();
		try {
			// Two rows of 1000 and 444.40 on the same account, day and department, adding to
			// 1444.40.
			Db.update(c, "insert into mtl_deppf (bk_id, bk_data_group_id, bk_accno, bk_amt, bk_date, bk_dept) values (390001, ?, 'ACC-39', 1000, 20340309, 'INC39')", GROUP);
			Db.update(c, "insert into mtl_deppf (bk_id, bk_data_group_id, bk_accno, bk_amt, bk_date, bk_dept) values (390002, ?, 'ACC-39', 444.40, 20340309, 'INC39')", GROUP);
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}

	@Test
	public void consolidatedDailyLinesAreCountedOnce() throws Exception {
		Date day = DateUtil.toDate("09/03/2034", "dd/MM/yyyy");
		IEDataAS400IncomeService income = new IEDataAS400IncomeService();
		income.callTransformData(GROUP, "tester", day);
		// Transforming the group and then preparing the day produces the daily lines that the
		// listing below reads.
		income.executePrepareDailyInc("tester", day);

		IEDailyTransService service = new IEDailyTransService();
		VwDataIeDailyTransForm form = new VwDataIeDailyTransForm();
		form.setBankAccountNo("ACC-39");
		form.setEffectiveDate(day);
		List<VwDataIeDailyTransBean> lines = service.listVwDataIeDailyTransPaging(form, 1, 100);
		// Both seeded amounts show as separate lines before consolidation.
		assertEquals(2, lines.size());

		VwDataIeDailyTransForm consolidate = new VwDataIeDailyTransForm();
		consolidate.setItemNameBegin("INC39 all");
		consolidate.setAmountBegin(new BigDecimal("1444.40"));
		// The consolidate form carries the new line's name and the summed amount 1000 + 444.40 =
		// 1444.40.
		service.updateIEDailyTransDetailConsolidate(lines, consolidate, "tester");

		// Counted once: the two source lines no longer count separately, and the summary still
		// totals 1444.40 rather than twice that.
		assertEquals(1, service.countVwDataIeDailyTrans(form).intValue());
		List<VwDataIeDailyTransBean> total = service.listSummaryVwDataIeDailyTrans(form);
		assertEquals(1, total.size());
		assertEquals(0, new BigDecimal("1444.40").compareTo(total.get(0).getAmount()));
	}
}
