/*
 * Exercises the bank reconciliation reports against the test database. Two tests insert payments
 * and statements straight into the tables, run the procedures on one JDBC connection through
 * Report6Controller or DataTransformService, and read TMP_RPT_BANK_RECONCILE back by process id.
 * One test posts Report6's Excel button for an account outside broker 2 and expects the not-found
 * page. The last compares the process ids of two Report6 runs.
 */
package th.co.norvodor.controller.reportph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.SameSecond;
import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;

/**
 * The reconciliation workbook (Report6) names its PKG_RPT_BANK_RECONCILE_PH3 procedures at run
 * time: the reconciliation rows of the account and the sheet of payments not matched by the as-of
 * day. BankReconcileJasper's reconciliation rows of two ticked accounts. Each Report6 run stages
 * and reads its rows under its own process id.
 */
public class BankReconcileSheetsTest {

	@Test
	public void reconciliationAndInTransitSheetsHoldTheAccountsRows() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection conn = HibernateUtil.getConnection();
		try {
			// Payment 880701 has no matched date, so it is still open on the 31/03/2035 as-of day.
			exec(conn, "insert into DATA_PAYMENT (TRANSACTION_ID, BANK_ACCOUNT_NO, PAYMENT_DATE, AMOUNT) "
					+ "values (880701, 'S2-RECON-01', DATE '2035-03-10', 640)");
			// Payment 880702 was matched on 12 March, before the as-of day.
			exec(conn, "insert into DATA_PAYMENT (TRANSACTION_ID, BANK_ACCOUNT_NO, PAYMENT_DATE, MATCHED_DATE, AMOUNT) "
					+ "values (880702, 'S2-RECON-01', DATE '2035-03-11', DATE '2035-03-12', 50)");
			// The statement's balance of 9000 becomes the type-1 row checked at the end.
			exec(conn, "insert into DATA_STATEMENT (DATA_STATEMENT_ID, ACCOUNT_NO, EFFECTIVE_DATE, BALANCE, CREDIT_AMOUNT) "
					+ "values (880703, 'S2-RECON-01', DATE '2035-03-20', 9000, 50)");
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
			DataTransformForm form = new DataTransformForm();
			form.setBankAccountNo("S2-RECON-01");
			form.setPaymentDateFrom(DateUtil.toDate("01/03/2035"));
			form.setPaymentDateTo(DateUtil.toDate("31/03/2035"));
			form.setActualMatchedDate(DateUtil.toDate("31/03/2035"));
			// A fixed process id lets the final query pick out just this run's staged rows.
			form.setuIdTmpReport("S2-RECON-RUN");
			Report6Controller report = new Report6Controller();

			// executePKGNotReturn runs a procedure without a result set, here staging rows under
			// the form's process id. executePKG returns the rows of the procedure it names.
			report.executePKGNotReturn(conn, form, "SP_INSERT_BANK_RECONCILE");
			ResultSet rs = report.executePKG(conn, form, "SP_RPT_BETWEEN_BP");

			assertTrue(rs.next());
			// Only 880701 comes back. 880702 is left out because it was matched before the as-of
			// day.
			assertEquals(880701L, rs.getLong("TRANSACTION_ID"));
			assertFalse(rs.next());
			// Ordering by R_TYPE makes the type-1 row come first and the type-2 row second.
			try (PreparedStatement ps = conn.prepareStatement("select R_TYPE, R_AMOUNT from TMP_RPT_BANK_RECONCILE "
					+ "where PROCESS_ID = ? order by R_TYPE")) {
				ps.setString(1, "S2-RECON-RUN");
				ResultSet rows = ps.executeQuery();
				assertTrue(rows.next());
				assertEquals(1, rows.getInt(1));
				// compareTo is used instead of equals, so a stored scale such as 9000.00 still
				// matches.
				assertEquals(0, new BigDecimal("9000").compareTo(rows.getBigDecimal(2)));
				assertTrue(rows.next());
				assertEquals(2, rows.getInt(1));
				// The type-2 amount is 640, the open payment alone, without 880702's 50.
				assertEquals(0, new BigDecimal("640").compareTo(rows.getBigDecimal(2)));
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	@Test
	public void reconciliationHoldsEachTickedAccount() throws Exception {
		TestDatabase.bind();
		Connection conn = HibernateUtil.getConnection();
		try {
			exec(conn, "insert into DATA_PAYMENT (TRANSACTION_ID, BANK_ACCOUNT_NO, PAYMENT_DATE, AMOUNT) "
					+ "values (880704, 'S2-RECON-02', DATE '2035-04-10', 70)");
			exec(conn, "insert into DATA_PAYMENT (TRANSACTION_ID, BANK_ACCOUNT_NO, PAYMENT_DATE, AMOUNT) "
					+ "values (880705, 'S2-RECON-03', DATE '2035-04-11', 30)");
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
			// The two accounts go in as one comma-joined string, and the dates as dd/MM/yyyy
			// strings. Each account is expected to get its own type-2 row under S2-RECON-TWO.
			new th.co.norvodor.model.service.DataTransformService().executePkgReportBankReconcile("S2-RECON-02,S2-RECON-03", "01/04/2035",
					"30/04/2035", "30/04/2035", "S2-RECON-TWO");
			// Rows are ordered by account, so 02 is read before 03. A third row would fail the
			// last check.
			try (PreparedStatement ps = conn.prepareStatement("select BANK_ACCOUNT_NO, R_AMOUNT from TMP_RPT_BANK_RECONCILE "
					+ "where PROCESS_ID = ? and R_TYPE = 2 order by BANK_ACCOUNT_NO")) {
				ps.setString(1, "S2-RECON-TWO");
				ResultSet rows = ps.executeQuery();
				assertTrue(rows.next());
				assertEquals("S2-RECON-02", rows.getString(1));
				assertTrue(rows.next());
				assertEquals("S2-RECON-03", rows.getString(1));
				assertFalse(rows.next());
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	/** A user of broker 2 (accounts 002 and 004) who posts broker 1's account 014 gets no workbook of it. */
	@Test
	public void anAccountOutsideTheUsersListIsNotExported() throws Exception {
		// The user is switched to broker 2 on the line below, whose accounts are 002 and 004.
		MockHttpSession session = DispatcherMvc.login("admin");
		((UserLoginBean) session.getAttribute("USER_SESSION")).setBrokerId(new BigDecimal(2));

		// 0141000001 is broker 1's account 014.
		MockHttpServletResponse response = DispatcherMvc.mvc()
				.perform(post("/reportph3/Report6.html").session(session).param("excel", "Excel").param("bankAccountNo", "0141000001")
						.param("paymentDateFrom", "01/03/2035").param("paymentDateTo", "31/03/2035").param("actualMatchedDate", "31/03/2035"))
				.andReturn().getResponse();

		byte[] body = response.getContentAsByteArray();
		// 0xD0 is the first byte of an OLE2 compound file, the container of .xls workbooks, so a
		// body starting with it would be a workbook.
		assertFalse("a workbook was sent", body.length > 0 && body[0] == (byte) 0xD0);
		assertTrue(response.getContentAsString().contains("Data Not Found"));
	}

	/**
	 * Runs one update and closes its statement; committing is left to the caller.
	 */
	private static void exec(Connection conn, String sql) throws Exception {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.executeUpdate();
		}
	}

	@Test
	public void twoRunsInTheSameSecondGetTheirOwnProcessId() throws Exception {
		MockHttpServletRequest request = SameSecond.request("admin");
		Report6Controller controller = new Report6Controller();
		String[] ids = SameSecond.processIds(() -> {
			DataTransformForm form = new DataTransformForm();
			// The form is left empty, so both runs share default criteria and differ only in the
			// process id they are given.
			controller.generateReportExcel(request, new MockHttpServletResponse(), new HashMap<String, Object>(), form);
			return form.getuIdTmpReport();
		});

		assertNotEquals(ids[0], ids[1]);
	}
}
