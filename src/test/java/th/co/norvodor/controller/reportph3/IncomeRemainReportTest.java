/*
 * Calls the executePKG method of two PKG_REPORT_PH3 report controllers directly over a JDBC
 * connection, after inserting rows into their source tables. Report5 takes an account, a May 2031
 * period and an as-of day, and returns a result set. Report18 takes a June 2031 period, option1
 * "1" and a process id, and stages TMP_RPT_SUMMARY rows, which the test reads back under
 * REPORT_NAME CREDIT_MONTHLY.
 */
package th.co.norvodor.controller.reportph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;

/**
 * PKG_REPORT_PH3 through its report screens. The income-remain report (R3005) lists the account's
 * statement credits of the period that are not reconciled by the as-of day
 * (PKG_REPORT_PH3.SP_RPT_INCOME_REMAIN): a credit reconciled before that day is left out.
 */
public class IncomeRemainReportTest {

	@Test
	public void listsTheCreditsNotReconciledByTheAsOfDay() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection conn = HibernateUtil.getConnection();
		try {
			// One prepared insert is reused for two credits on the same day and account: 880301 is
			// left unreconciled, and 880302 is reconciled on 12 May.
			String sql = "insert into DATA_STATEMENT (DATA_STATEMENT_ID, ACCOUNT_NO, EFFECTIVE_DATE, CREDIT_AMOUNT, RECONCILE_FLAG, "
					+ "RECONCILE_DATE) values (?, 'S2-REMAIN-01', DATE '2031-05-10', ?, ?, ?)";
			try (PreparedStatement ps = conn.prepareStatement(sql)) {
				ps.setLong(1, 880301L);
				ps.setBigDecimal(2, new BigDecimal("700"));
				// setNull needs the column's SQL type. The open credit has both RECONCILE_FLAG and
				// RECONCILE_DATE null.
				ps.setNull(3, java.sql.Types.INTEGER);
				ps.setNull(4, java.sql.Types.TIMESTAMP);
				ps.executeUpdate();
				ps.setLong(1, 880302L);
				ps.setBigDecimal(2, new BigDecimal("900"));
				ps.setInt(3, 1);
				// 12 May is before the 31 May as-of day, so this credit counts as reconciled.
				ps.setTimestamp(4, java.sql.Timestamp.valueOf("2031-05-12 00:00:00"));
				ps.executeUpdate();
			}
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
			DataTransformForm form = new DataTransformForm();
			form.setBankAccountNo("S2-REMAIN-01");
			form.setPaymentDateFrom(DateUtil.toDate("01/05/2031"));
			form.setPaymentDateTo(DateUtil.toDate("31/05/2031"));
			form.setActualMatchedDate(DateUtil.toDate("31/05/2031"));

			// Only 880301's 700 is returned. 880302's 900 drops out because its reconcile date
			// comes before the as-of day.
			ResultSet rs = new Report5Controller().executePKG(conn, form);

			assertTrue(rs.next());
			assertEquals(880301L, rs.getLong("DATA_STATEMENT_ID"));
			// compareTo ignores scale, so 700 and 700.00 both pass.
			assertEquals(0, new BigDecimal("700").compareTo(rs.getBigDecimal("CREDIT_AMOUNT")));
			assertFalse(rs.next());
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	/**
	 * The monthly credit-refund report (Report18) keeps the refunds of the ticked groups of bank
	 * accounts (PKG_REPORT_PH3.SP_INSERT_CREDIT_MONTHLY).
	 */
	@Test
	public void creditMonthlyKeepsTheTickedGroupsAccounts() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection conn = HibernateUtil.getConnection();
		try {
			// Both refunds share the merchant, the amount of 100 and the payback date of 10 June;
			// only the bank account differs.
			String sql = "insert into DATA_TYPEO_CREDIT_DETAIL (DATA_TYPEO_CREDIT_DETAIL_ID, BANK_ACCOUNT_NO, MERCHANT_ID, AMOUNT, PAYBACK_DATE) "
					+ "values (?, ?, 'M-880311', 100, DATE '2031-06-10')";
			try (PreparedStatement ps = conn.prepareStatement(sql)) {
				ps.setLong(1, 880311L);
				ps.setString(2, "0021000001");
				ps.executeUpdate();
				ps.setLong(1, 880312L);
				ps.setString(2, "0041000001");
				ps.executeUpdate();
			}
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
			DataTransformForm form = new DataTransformForm();
			form.setPaymentDateFrom(DateUtil.toDate("01/06/2031"));
			form.setPaymentDateTo(DateUtil.toDate("30/06/2031"));
			// With option1 set to "1", the assertions expect only 0021000001's refund, so
			// 0041000001 must fall outside the selected group.
			form.setOption1("1");
			// The process id under which executePKG stages its rows; the query below filters on
			// it.
			form.setuIdTmpReport("credit-monthly-880311");

			new Report18Controller().executePKG(conn, form);

			try (PreparedStatement ps = conn.prepareStatement("select BANK_ACCOUNT_NO, AMOUNT from TMP_RPT_SUMMARY where PROCESS_ID = ? "
					+ "and REPORT_NAME = 'CREDIT_MONTHLY'")) {
				ps.setString(1, "credit-monthly-880311");
				ResultSet rs = ps.executeQuery();
				assertTrue(rs.next());
				assertEquals("0021000001", rs.getString(1));
				assertEquals(0, new BigDecimal("100").compareTo(rs.getBigDecimal(2)));
				// No second row, so the other account's refund was not staged.
				assertFalse(rs.next());
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}
}
