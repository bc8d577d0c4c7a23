/*
 * Covers three paths of the annual estimate screen. The first test writes one group and one saved
 * estimate straight to the database, then runs the stored procedure through executePKG. It counts
 * that group's rows and checks the report type, the amount and the month start. The second test
 * feeds methodSearchDetail 36 rows built in memory and reads the actual-ratio summary from the
 * model. The third test seeds the session with a November list and working date, then runs
 * methodGET for December and checks that both are replaced.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.form.DataRptAnnualEstAllocateForm;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;

/**
 * The annual estimate screen gets twelve months per group of accounts from
 * PKG_RPT_ALLOCATE.SP_DATA_ALLOCATE_YEAR, each with the estimate saved for that group and month.
 */
public class AnnualEstAllocateYearTest {

	@Test
	public void eachGroupGetsItsTwelveMonthsWithTheSavedEstimate() throws Exception {
		TestDatabase.bind();
		// The current Hibernate session is closed before a raw connection is taken for the
		// inserts.
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection conn = HibernateUtil.getConnection();
		try {
			exec(conn, "insert into MST_GROUP_BANK_ACCOUNT_H (GROUP_BANK_ACCOUNT_H, GROUP_NAME, REPORT_TYPE) values (880401, 'S2 GROUP', 7)");
			// The group column is written as the text '880401', the same text the loop below
			// compares with getGroupBankAccountH.
			exec(conn, "insert into DATA_RPT_ANNUAL_EST_ALLOCATE (ANNUAL_EST_ALLOCATE_ID, ANNUAL_EST_HEADER_ID, GROUP_BANK_ACCOUNT_H, "
					+ "YEAR, MONTH, AMOUNT) values (880402, 880403, '880401', 2032, 3, 4500)");
			// Commits only when auto-commit is off, so the rows are committed before the
			// controller runs the procedure.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			// Closed in finally, so a failed insert does not leave the connection open.
			HibernateUtil.closeConnection(conn);
		}
		DataStatementForm form = new DataStatementForm();
		form.setYear("2032");
		form.setMonth("1");

		// Asked for year 2032, the same year as the saved estimate row.
		List<DataRptAnnualEstAllocateForm> rows = new AnnualEstAllocateController().executePKG(form);

		int months = 0;
		for (DataRptAnnualEstAllocateForm row : rows) {
			// Rows of other groups already in the database are skipped, so only this group's
			// months are counted.
			if ("880401".equals(row.getGroupBankAccountH())) {
				months++;
				assertEquals("7", row.getReportType());
				if ("3".equals(row.getMonthName())) {
					// compareTo ignores scale, so 4500 and 4500.00 count as equal.
					assertEquals(0, new BigDecimal("4500").compareTo(row.getAllocateAmount()));
					// Month 3 of 2032 is expected to start on 01/03/2032, in dd/MM/yyyy form.
					assertEquals("01/03/2032", row.getMonthStart());
				}
			}
		}
		// Exactly twelve rows for the group, one per month, even though only March has a saved
		// estimate.
		assertEquals(12, months);
	}

	/**
	 * Runs one update and closes its statement through try-with-resources; the connection stays
	 * open for the caller.
	 */
	private static void exec(Connection conn, String sql) throws Exception {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.executeUpdate();
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aMonthWhoseActualNetsToZeroStillShowsTheBlocks() throws Exception {
		// Groups 71, 72 and 73 take 0.00 in January (credits equal to debits) and 100.00 after.
		List<DataRptAnnualEstAllocateForm> rows = new ArrayList<DataRptAnnualEstAllocateForm>();
		// Three groups times twelve months gives 36 rows, all with report type 9.
		for (String group : new String[] { "71", "72", "73" }) {
			for (int month = 1; month <= 12; month++) {
				DataRptAnnualEstAllocateForm row = new DataRptAnnualEstAllocateForm();
				row.setReportType("9");
				row.setGroupBankAccountH(group);
				row.setGroupName("G" + group);
				row.setMonthName(String.valueOf(month));
				row.setAllocateAmount(month == 1 ? new BigDecimal("0.00") : new BigDecimal("100.00"));
				rows.add(row);
			}
		}
		DataStatementForm form = new DataStatementForm();
		form.setYear("2031");
		form.setMonth("1");
		Map<String, Object> model = new HashMap<String, Object>();

		// The rows are passed in directly, so this test needs no database.
		new AnnualEstAllocateController().methodSearchDetail(form, model, new MockHttpServletRequest(), "1", rows);

		List<DataRptAnnualEstAllocateForm> ratio = (List<DataRptAnnualEstAllocateForm>) model.get("sumListActual");
		// The three groups with report type 9 are summed into one summary row.
		assertEquals(1, ratio.size());
		// January is expected as zero although every group's actual that month nets to 0.00.
		assertEquals(0, BigDecimal.ZERO.compareTo(ratio.get(0).getAmountJan()));
		// February expects 1, with all three groups taking 100.00.
		assertEquals(0, BigDecimal.ONE.compareTo(ratio.get(0).getAmountFeb()));
	}

	@Test
	public void anotherMonthOfTheSameYearIsBuiltAfresh() throws Exception {
		TestDatabase.bind();
		MockHttpServletRequest request = new MockHttpServletRequest();
		List<DataRptAnnualEstAllocateForm> november = new ArrayList<DataRptAnnualEstAllocateForm>();
		november.add(new DataRptAnnualEstAllocateForm());
		// The session starts with a one-row list standing in for November's data, and November's
		// working date.
		request.getSession().setAttribute("dataListAnnual", november);
		request.getSession().setAttribute("dateAtWorking", DateUtil.toDate("01/11/2031"));
		DataStatementForm form = new DataStatementForm();
		form.setMonth("12");
		form.setYear("2031");

		new AnnualEstAllocateController().methodGET(form, new HashMap<String, Object>(), request);

		// assertNotSame checks identity, so the session must now hold a different list object, not
		// the November one.
		assertNotSame(november, request.getSession().getAttribute("dataListAnnual"));
		// The working date moves to the first of the requested month, 01/12/2031.
		assertEquals(DateUtil.toDate("01/12/2031"), request.getSession().getAttribute("dateAtWorking"));
	}
}
