/*
 * Exercises two branch-report procedures against the H2 schema. The first test gives
 * DataErrorBranchDetailController a receive date and a match date and checks the working-day count
 * it returns. The second test inserts two error rows that differ only in remark, then runs
 * Report12's query with one remark picked. It expects only that remark's row back.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.controller.reportph3.Report12Controller;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.form.VwDataPaymentBrchForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;

/**
 * A branch pay-in's delay is the working days from receipt to match (PKG_RPT_BRANCH.SP_COUNT_DATE_DIFF);
 * Report12 lists the error rows of the remark its drop-down offers (PKG_RPT_BRANCH.SP_RPT_BRANCH_ERROR_DETAIL).
 */
public class DataErrorBranchDaysTest {

	@Test
	public void countsWorkingDaysOverAWeekend() throws Exception {
		TestDatabase.bind();
		// Any open Hibernate session is closed before the controller call.
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		VwDataPaymentBrchForm form = new VwDataPaymentBrchForm();
		// Receipt on Thursday 17 December 2026 and match on Tuesday 22 December.
		form.setReceiveDate(DateUtil.toDate("17/12/2026"));
		form.setMatchDate(DateUtil.toDate("22/12/2026"));

		// Five days apart, less Saturday 19th and Sunday 20th, gives the expected 3.
		assertEquals(Integer.valueOf(3), new DataErrorBranchDetailController().executePKG(form));
	}

	@Test
	public void report12ListsTheRowsOfTheChosenRemark() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection conn = HibernateUtil.getConnection();
		try {
			// Ids 880701 and 880702 are each written to both tables, so each office row has a
			// branch row with the same id and remark "S2 remark <id>".
			for (int id = 880701; id <= 880702; id++) {
				conn.createStatement().executeUpdate("insert into DATA_AS400_PAYMENT_BRCH_OFF (DATA_AS400_PAYMENT_BRCH_OFF_ID, BANK_ACCOUNT_NO, "
						+ "RECEIVE_DATE, MATCH_DATE, JOB_AMOUNT, RECONCILED_AMOUNT, TRANS_OFFICE) values (" + id
						+ ", '0021000001', DATE '2035-03-05', DATE '2035-03-07', 100, 90, 'TO01')");
				conn.createStatement().executeUpdate("insert into DATA_PAYMENT_BRCH (DATA_PAYMENT_BRCH_ID, ERROR_FLAG, REMARK) values (" + id
						+ ", 1, 'S2 remark " + id + "')");
			}
			// Commits only when auto-commit is off, before the report reads the rows.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
			DataTransformForm form = new DataTransformForm();
			// The March 2035 range covers the receive date 05/03/2035 of both rows, so only the
			// remark sets them apart.
			form.setPaymentDateFrom(DateUtil.toDate("01/03/2035"));
			form.setPaymentDateTo(DateUtil.toDate("31/03/2035"));
			form.setOption1("S2 remark 880702");

			// The result set is read on the same connection, before finally closes it.
			ResultSet rs = new Report12Controller().executePKG(conn, form);
			assertTrue(rs.next());
			assertEquals(880702, rs.getInt("DATA_PAYMENT_BRCH_ID"));
			// The row of 880701 is left out because its remark differs.
			assertFalse(rs.next());
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}
}
