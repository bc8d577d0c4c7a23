/*
 * Seeds payments, a group account link and a budget header once through JDBC. Each test then
 * drives a report procedure through DataTransformService or a controller and reads its work table
 * back by a process id that no other test uses. Each test's dates fall in their own month and each
 * uses its own accounts, so the tests do not see one another's rows. Connections from
 * HibernateUtil are closed in finally blocks.
 */
package th.co.norvodor.model.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
 * daily income/expense budget (PKG_SCR_BUDGET), the payments by account (PKG_RPT_NON_AGENT), the accounts
 * with income on the day that Report2's Excel splits into detail sheets (PKG_REPORT_PH3); and the
 * payments of the chosen account group in TimePremiumReceive's Excel (PKG_REPORT cursor).
 */
public class ReportWorkTablesTest {

	/**
	 * Holds no state of its own here, and JUnit builds a new instance for each test.
	 */
	private final DataTransformService service = new DataTransformService();

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		// Closes the thread's session before taking a raw connection for the seed inserts.
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection conn = HibernateUtil.getConnection();
		try {
			// 880601 is paid and matched within the month. 880602 is paid in the same month on the
			// same account but has no matched date, so it is the row the matched report must leave
			// out.
			exec(conn, "insert into DATA_PAYMENT (TRANSACTION_ID, BANK_ACCOUNT_NO, PAYMENT_DATE, MATCHED_DATE, AMOUNT) "
					+ "values (880601, 'S2-MATCH-01', DATE '2034-01-05', DATE '2034-01-06', 250)");
			exec(conn, "insert into DATA_PAYMENT (TRANSACTION_ID, BANK_ACCOUNT_NO, PAYMENT_DATE, AMOUNT) "
					+ "values (880602, 'S2-MATCH-01', DATE '2034-01-05', 300)");
			// Amount 1200 less fee 12 gives the net 1188 checked in the group summary.
			exec(conn, "insert into DATA_PAYMENT (TRANSACTION_ID, BANK_ACCOUNT_NO, PAYMENT_DATE, AMOUNT, FEE_AMOUNT, BROKER_ID) "
					+ "values (880604, 'S2-SUMALL-01', DATE '2034-04-02', 1200, 12, 1)");
			// Links account S2-SUMALL-01 into group 880605, the group that the summary and
			// TimePremiumReceive tests choose.
			exec(conn, "insert into MST_GROUP_BANK_ACCOUNT_D (GROUP_BANK_ACCOUNT_D, GROUP_BANK_ACCOUNT_H, BANK_ACCOUNT_NO) "
					+ "values (880605, 880605, 'S2-SUMALL-01')");
			// Same broker and month as 880604, but on an account in no group, so both group-based
			// reports must leave it out.
			exec(conn, "insert into DATA_PAYMENT (TRANSACTION_ID, BANK_ACCOUNT_NO, PAYMENT_DATE, AMOUNT, BROKER_ID) "
					+ "values (880606, 'S2-NOGROUP-01', DATE '2034-04-03', 500, 1)");
			// Total 1000 with 100 in cash; the budget test expects a bank amount of 900, that is
			// 1000 − 100.
			exec(conn, "insert into DATA_IE_REGISTER_INC_HEADER (DATA_IE_REGISTER_INC_HEADER_ID, BANK_ACCOUNT_NO, EFFECTIVE_DATE, "
					+ "TITLE_NAME, TOTAL_AMOUNT, TOTAL_CASH_AMOUNT) values (880603, 'S2-BUDGET-01', DATE '2034-02-03', 'S2 TITLE', 1000, 100)");
			// Commits when the connection is not in autocommit, so the seed rows become visible to
			// other connections.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	@Test
	public void matchedPaymentsAreKeptForTheMatchedReport() throws Exception {
		// Dates go in as dd/MM/yyyy strings, the last argument is the process id the rows are kept
		// under, and the other criteria are null.
		service.executePkgReportMatched("S2-MATCH-01", "01/01/2034", "31/01/2034", null, null, null, null, null, "S2-PROC-MATCHED");

		Connection conn = HibernateUtil.getConnection();
		try (PreparedStatement ps = conn.prepareStatement("select TRANSACTION_ID, AMOUNT from TMP_RPT_PAYMENT where PROCESS_ID = ?")) {
			ps.setString(1, "S2-PROC-MATCHED");
			ResultSet rs = ps.executeQuery();
			rs.next();
			// Only 880601 remains, because 880602 has no matched date.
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
		// The procedure fills the budget work table under the process id set in the form.
		service.callSpIncExp(form);

		th.co.norvodor.model.beanph3.temp.TmpRptBudgetBean row = null;
		// Flag "I" may also return rows of other headers, so the loop keeps the row titled S2
		// TITLE; if there is none, row stays null and the next line fails.
		for (th.co.norvodor.model.beanph3.temp.TmpRptBudgetBean bean : service.listTmpRptBudget(form, "I")) {
			row = "S2 TITLE".equals(bean.getTitleName()) ? bean : row;
		}
		assertEquals("S2 TITLE", row.getTitleName());
		assertEquals(0, new BigDecimal("100").compareTo(row.getCashAmount()));
		assertEquals(0, new BigDecimal("900").compareTo(row.getBankAmount3()));
		// Flag "A" returns exactly one row for this process.
		assertEquals(1, service.listTmpRptBudget(form, "A").size());
	}

	@Test
	public void groupAccountSummaryKeepsThePaymentsOfTheTickedGroupsAccounts() throws Exception {
		// Group ids go in as one comma-separated string; no account is linked to 880699 in the
		// seed, so only 880605's account is summed.
		service.executePkgReportGroupAccountSummary("01/04/2034", "30/04/2034", "880699,880605", "S2-PROC-SUMALL");

		Connection conn = HibernateUtil.getConnection();
		try (PreparedStatement ps = conn.prepareStatement("select BANK_ACCOUNT_NO, ITEM_COUNT, NET_AMOUNT from TMP_RPT_SUMMARY "
				+ "where PROCESS_ID = ? and REPORT_NAME = 'SUM_ALL'")) {
			ps.setString(1, "S2-PROC-SUMALL");
			ResultSet rs = ps.executeQuery();
			rs.next();
			assertEquals("S2-SUMALL-01", rs.getString(1));
			// One payment: 880606, on the ungrouped account, is not counted.
			assertEquals(1, rs.getInt(2));
			assertEquals(0, new BigDecimal("1188").compareTo(rs.getBigDecimal(3)));
			assertEquals(false, rs.next());
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	@Test
	public void incomeAccountsOfTheDayAreListedForReport2sDetailSheets() throws Exception {
		DataTransformForm form = new DataTransformForm();
		form.setEffectiveDate(DateUtil.toDate("03/02/2034"));
		// The Report2 procedure keeps its rows under uIdTmpReport, and SaleChannelService reads
		// them with the same key.
		form.setuIdTmpReport("S2-PROC-R2");
		Connection conn = HibernateUtil.getConnection();
		try {
			// executePKG runs on the connection passed in, which this test closes afterwards.
			new th.co.norvodor.controller.reportph3.Report2Controller().executePKG(conn, form);
		} finally {
			HibernateUtil.closeConnection(conn);
		}
		// Only the budget header's account had income on the effective date.
		assertEquals("[S2-BUDGET-01]", new SaleChannelService().listBankAccountNoSplitAddNewListString("S2-PROC-R2").toString());
	}

	@Test
	public void timePremiumReceiveListsThePaymentsOfTheChosenGroupsAccounts() throws Exception {
		DataTransformForm form = new DataTransformForm();
		// All accounts, with group 880605 chosen through salechannelId, over the month of 880604
		// and 880606.
		form.setBankAccountNo("all");
		form.setOption2("0");
		form.setSalechannelId(new BigDecimal(880605));
		form.setPaymentDateBegin(DateUtil.toDate("01/04/2034"));
		form.setPaymentDateEnd(DateUtil.toDate("30/04/2034"));
		// The mock servlet context resolves resources under src/main/webapp through a file-system
		// loader.
		org.springframework.mock.web.MockHttpServletRequest request = new org.springframework.mock.web.MockHttpServletRequest(
				new org.springframework.mock.web.MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		request.addHeader("User-Agent", "Mozilla/5.0");
		// The admin user is put in the session under USER_SESSION before the controller runs.
		request.getSession().setAttribute("USER_SESSION", new UserService().get("admin"));
		org.springframework.mock.web.MockHttpServletResponse response = new org.springframework.mock.web.MockHttpServletResponse();
		new th.co.norvodor.controller.report.TimePremiumReceiveJasperController().generateReportExcel(request, response,
				new java.util.HashMap<String, Object>(), form);

		StringBuilder text = new StringBuilder();
		// The response bytes are read as an .xls workbook, and every cell of the first sheet is
		// joined with '|' into one string to search.
		for (org.apache.poi.ss.usermodel.Row row : new org.apache.poi.hssf.usermodel.HSSFWorkbook(
				new java.io.ByteArrayInputStream(response.getContentAsByteArray())).getSheetAt(0)) {
			for (org.apache.poi.ss.usermodel.Cell cell : row) {
				text.append(cell.toString()).append('|');
			}
		}
		// The whole sheet text is the failure message; the grouped account must appear and the
		// ungrouped S2-NOGROUP-01 must not.
		assertTrue(text.toString(), text.indexOf("S2-SUMALL-01") >= 0 && text.indexOf("S2-NOGROUP-01") < 0);
	}

	/**
	 * Runs one update statement and closes it, leaving the connection open for the caller.
	 */
	private static void exec(Connection conn, String sql) throws Exception {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.executeUpdate();
		}
	}
}
