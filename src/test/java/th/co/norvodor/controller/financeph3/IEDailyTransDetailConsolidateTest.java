/*
 * Tests that the consolidate screen keeps each session's picked daily line apart. Two mtl_deppf
 * rows are inserted, then run through callTransformData and executePrepareDailyInc so that two
 * daily lines exist for account ACC-62. Two user sessions each pick one line through methodGET
 * with idc and page. A later request on the first session, carrying p, must list only that
 * session's pick under beginList.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.form.VwDataIeDailyTransForm;
import th.co.norvodor.model.beanph3.view.VwDataIeDailyTransBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.model.service.ph3.IEDailyTransService;
import th.co.norvodor.model.service.ph3.IEDataAS400IncomeService;
import th.co.norvodor.stubs.plsql.support.Db;
import th.co.norvodor.util.DateUtil;

/** The consolidate screen keeps the daily lines each user picked until that user saves them. */
public class IEDailyTransDetailConsolidateTest {

	/**
	 * This is the data group id. It is put on both inserted mtl_deppf rows and passed to
	 * callTransformData, so that the transform picks up exactly those rows.
	 */
	private static final BigDecimal GROUP = new BigDecimal("620001");

	/**
	 * Builds a request whose new session holds the admin user under USER_SESSION. Each call gives
	 * a separate session.
	 */
	private static MockHttpServletRequest user() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.getSession().setAttribute("USER_SESSION", new UserService().get("admin"));
		return request;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void eachUserKeepsTheLinesThatUserPicked() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection c = HibernateUtil.getConnection();
		try {
			// The two rows share the group, account and department, and differ only in id and
			// amount (700 and 300), so they should become two lines of one account and day.
			Db.update(c, "insert into mtl_deppf (bk_id, bk_data_group_id, bk_accno, bk_amt, bk_date, bk_dept) values (620001, ?, 'ACC-62', 700, 20350410, 'INC62')", GROUP);
			Db.update(c, "insert into mtl_deppf (bk_id, bk_data_group_id, bk_accno, bk_amt, bk_date, bk_dept) values (620002, ?, 'ACC-62', 300, 20350410, 'INC62')", GROUP);
		} finally {
			HibernateUtil.closeConnection(c);
		}
		Date day = DateUtil.toDate("10/04/2035", "dd/MM/yyyy");
		IEDataAS400IncomeService income = new IEDataAS400IncomeService();
		// The transform comes before the daily preparation, and only after both have run does the
		// view list the two lines asserted below.
		income.callTransformData(GROUP, "tester", day);
		income.executePrepareDailyInc("tester", day);
		VwDataIeDailyTransForm criteria = new VwDataIeDailyTransForm();
		criteria.setBankAccountNo("ACC-62");
		criteria.setEffectiveDate(day);
		List<VwDataIeDailyTransBean> lines = new IEDailyTransService().listVwDataIeDailyTransPaging(criteria, 1, 100);
		assertEquals(2, lines.size());
		String firstLine = lines.get(0).getDataIeDailyTransDetailId().toString();
		String secondLine = lines.get(1).getDataIeDailyTransDetailId().toString();

		IEDailyTransDetailConsolidateController controller = new IEDailyTransDetailConsolidateController();
		MockHttpServletRequest first = user();
		// idc carries the detail id of the line to pick. page names the detail screen that the
		// pick comes from.
		first.setParameter("idc", firstLine);
		first.setParameter("page", "/financeph3/IEDailyTransDetail");
		controller.methodGET(new VwDataIeDailyTransForm(), new HashMap<String, Object>(), first);
		MockHttpServletRequest second = user();
		second.setParameter("idc", secondLine);
		second.setParameter("page", "/financeph3/IEDailyTransDetail");
		controller.methodGET(new VwDataIeDailyTransForm(), new HashMap<String, Object>(), second);

		// A new request that reuses the first session, so the pick made in that session is what
		// should be found.
		MockHttpServletRequest firstAgain = new MockHttpServletRequest();
		firstAgain.setSession(first.getSession());
		firstAgain.setParameter("p", "1");
		Map<String, Object> model = new HashMap<String, Object>();
		controller.methodGET(new VwDataIeDailyTransForm(), model, firstAgain);

		List<VwDataIeDailyTransBean> picked = (List<VwDataIeDailyTransBean>) model.get("beginList");
		// Only the first user's line is listed, even though the second user picked a line in
		// between.
		assertEquals(1, picked.size());
		assertEquals(firstLine, picked.get(0).getDataIeDailyTransDetailId().toString());
	}
}
