package th.co.norvodor.model.service;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;

/**
 * The report procedures DataTransformService calls keep the rows of their criteria under the
 * caller's process id for the report that reads them next: matched payments (PKG_REPORT), the
 * daily income/expense budget (PKG_SCR_BUDGET), the payments by account (PKG_RPT_NON_AGENT).
 */
public class ReportWorkTablesTest {

	private final DataTransformService service = new DataTransformService();

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection conn = HibernateUtil.getConnection();
		try {
			exec(conn, "insert into DATA_PAYMENT (TRANSACTION_ID, BANK_ACCOUNT_NO, PAYMENT_DATE, MATCHED_DATE, AMOUNT) "
					+ "values (880601, 'S2-MATCH-01', DATE '2034-01-05', DATE '2034-01-06', 250)");
			exec(conn, "insert into DATA_PAYMENT (TRANSACTION_ID, BANK_ACCOUNT_NO, PAYMENT_DATE, AMOUNT) "
					+ "values (880602, 'S2-MATCH-01', DATE '2034-01-05', 300)");
			exec(conn, "insert into DATA_PAYMENT (TRANSACTION_ID, BANK_ACCOUNT_NO, PAYMENT_DATE, AMOUNT, FEE_AMOUNT, CHANNEL_CODE) "
					+ "values (880604, 'S2-SUMALL-01', DATE '2034-04-02', 1200, 12, 'S2C')");
			exec(conn, "insert into DATA_IE_REGISTER_INC_HEADER (DATA_IE_REGISTER_INC_HEADER_ID, BANK_ACCOUNT_NO, EFFECTIVE_DATE, "
					+ "TITLE_NAME, TOTAL_AMOUNT, TOTAL_CASH_AMOUNT) values (880603, 'S2-BUDGET-01', DATE '2034-02-03', 'S2 TITLE', 1000, 100)");
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	@Test
	public void matchedPaymentsAreKeptForTheMatchedReport() throws Exception {
		service.executePkgReportMatched("S2-MATCH-01", "01/01/2034", "31/01/2034", null, null, null, null, null, "S2-PROC-MATCHED");

		Connection conn = HibernateUtil.getConnection();
		try (PreparedStatement ps = conn.prepareStatement("select TRANSACTION_ID, AMOUNT from TMP_RPT_PAYMENT where PROCESS_ID = ?")) {
			ps.setString(1, "S2-PROC-MATCHED");
			ResultSet rs = ps.executeQuery();
			rs.next();
			assertEquals(880601L, rs.getLong(1));
			assertEquals(false, rs.next());
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	@Test
	public void budgetRowsAreReadBackByProcessAndFlag() throws Exception {
		DataTransformForm form = new DataTransformForm();
		form.setPaymentDateFrom(DateUtil.toDate("03/02/2034"));
		form.setPaymentDateTo(DateUtil.toDate("03/02/2034"));
		form.setProcessId("S2-PROC-BUDGET");
		service.callSpIncExp(form);

		th.co.norvodor.model.beanph3.temp.TmpRptBudgetBean row = null;
		for (th.co.norvodor.model.beanph3.temp.TmpRptBudgetBean bean : service.listTmpRptBudget(form, "I")) {
			row = "S2 TITLE".equals(bean.getTitleName()) ? bean : row;
		}
		assertEquals("S2 TITLE", row.getTitleName());
		assertEquals(0, new BigDecimal("100").compareTo(row.getCashAmount()));
		assertEquals(0, new BigDecimal("900").compareTo(row.getBankAmount3()));
		assertEquals(1, service.listTmpRptBudget(form, "A").size());
	}

	@Test
	public void groupAccountSummaryKeepsThePeriodsPaymentsByAccount() throws Exception {
		service.executePkgReportGroupAccountSummary("01/04/2034", "30/04/2034", "S2C", "S2-PROC-SUMALL");

		Connection conn = HibernateUtil.getConnection();
		try (PreparedStatement ps = conn.prepareStatement("select BANK_ACCOUNT_NO, ITEM_COUNT, NET_AMOUNT from TMP_RPT_SUMMARY "
				+ "where PROCESS_ID = ? and REPORT_NAME = 'SUM_ALL'")) {
			ps.setString(1, "S2-PROC-SUMALL");
			ResultSet rs = ps.executeQuery();
			rs.next();
			assertEquals("S2-SUMALL-01", rs.getString(1));
			assertEquals(1, rs.getInt(2));
			assertEquals(0, new BigDecimal("1188").compareTo(rs.getBigDecimal(3)));
			assertEquals(false, rs.next());
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	private static void exec(Connection conn, String sql) throws Exception {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.executeUpdate();
		}
	}
}
