/*
 * Seeds one application fee channel config and one application fee row for February 2033, then
 * runs executePKGR3115 over that month to get a process id. It reads table 1 of the channel
 * summary with that id and the same month range. The bank's single row must show the 4 items and
 * the 8000 amount in column 3, and zero in column 1.
 */
package th.co.norvodor.model.service.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.form.SumTypeChannelReportForm;
import th.co.norvodor.model.hibernate.HibernateUtil;

/**
 * Report R3115: the application fees of the months are prepared under a process id
 * (PKG_RPT_AS400_FEE.SP_RPT_APP_SUM_V3) and read back by bank with each channel in its configured
 * column (SP_RPT_SUM_TYPE_BY_CHANNEL).
 */
public class FeeSummaryExcelReportTest {

	@Test
	public void applicationFeesLandInTheirChannelColumnByBank() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection conn = HibernateUtil.getConnection();
		try {
			// CON_SEQ 3 is the column that channel S2CH is expected to fill, read below as C3.
			exec(conn, "insert into MST_CONFIG_RPT_FEE (CON_ID, CON_FEE_TYPE, CON_TYPE, CON_NAME, CON_SEQ, STATUS_FLAG) "
					+ "values (880501, 'APP', 'S2CH', 'S2 channel', 3, '1')");
			exec(conn, "insert into DATA_FEE_AS400_APP (DATA_FEE_AS400_APP_ID, BANK_CD, BANK_NAME, CHANNEL, EFFECTIVE_DATE, "
					+ "PREMIUM_ITEM_COUNT, PREMIUM_AMOUNT, FEE_AMOUNT) values (880502, 'S2B', 'S2 BANK', 'S2CH', DATE '2033-02-10', 4, 8000, 40)");
			// Commits only when auto-commit is off, since JDBC refuses a commit on an auto-commit
			// connection. The rows must be committed before the report reads them through its own
			// connection.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
		ExcelReportService service = new ExcelReportService();
		// The range 2033/02 to 2033/02 covers the row seeded for 10 February.
		String processId = service.executePKGR3115("2033", "2033", "02", "02", BigDecimal.ZERO);
		assertNotNull(processId);

		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("pProcessId", processId);
		parameters.put("pYearFrom", "2033");
		parameters.put("pYearTo", "2033");
		parameters.put("pMonthFromNo", "02");
		parameters.put("pMonthToNo", "02");
		List<SumTypeChannelReportForm> rows = service.getDataSumTypeChannelTable1(parameters);

		assertEquals(1, rows.size());
		// The row's name is the bank code, S2B, not the bank name.
		assertEquals("S2B", rows.get(0).getNameType());
		assertEquals(0, new BigDecimal("4").compareTo(rows.get(0).getC3TotalItemCount()));
		assertEquals(0, new BigDecimal("8000").compareTo(rows.get(0).getC3TotalAmount()));
		assertEquals(0, BigDecimal.ZERO.compareTo(rows.get(0).getC1TotalAmount()));
	}

	/**
	 * Runs one statement with no parameters and closes it even when the update fails.
	 */
	private static void exec(Connection conn, String sql) throws Exception {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.executeUpdate();
		}
	}
}
