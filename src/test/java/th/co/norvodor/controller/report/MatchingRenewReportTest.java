/*
 * Seeds three renewal payments for one account straight into DATA_PAYMENT over a JDBC connection:
 * two matched on 7 April 2026 and one on 8 April. It then posts the renewal report's Excel button
 * for that account and day. The workbook text must name both same-day applications and the
 * account, and leave out the next-day one. A second test copies the user into a fresh session and
 * expects the not-found HTML page instead.
 */
package th.co.norvodor.controller.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

import org.apache.poi.hssf.extractor.ExcelExtractor;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.hibernate.HibernateUtil;

/**
 * The renewal matching report's Excel button fills its Jasper template (WEB-INF/jasper, compiled by
 * the build) over the database: the workbook lists the payments of the account matched on the chosen
 * day, and none matched on another day.
 */
public class MatchingRenewReportTest {

	/**
	 * The account shared by the seeded rows, the request parameters and the assertions.
	 */
	private static final String ACCOUNT = "REPORT-T1-0001";
	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() throws Exception {
		mvc = DispatcherMvc.mvc();
		session = DispatcherMvc.login("admin");

		// The rows are written with plain JDBC before any request, in a class-level setup, so both
		// tests see them.
		Connection conn = HibernateUtil.getConnection();
		try {
			// MATCHING_TASK_CODE is fixed to 'R' in the SQL, so every seeded row is a renewal.
			// Only the other six columns vary per row.
			PreparedStatement ps = conn.prepareStatement("insert into DATA_PAYMENT (TRANSACTION_ID, BANK_ACCOUNT_NO, MATCHED_DATE, "
					+ "APPLICATION_NO, INSURED_NAME, AMOUNT, MATCHING_TASK_CODE) values (?, ?, ?, ?, ?, ?, 'R')");
			// Each row holds a transaction id, matched timestamp, application number, insured name
			// and amount. APP-T1-RENEW-3 is matched on 8 April and so falls outside the chosen
			// day.
			Object[][] rows = { { 190001L, "2026-04-07 10:15:00", "APP-T1-RENEW-1", "Somchai Renew", 2150 },
					{ 190002L, "2026-04-07 15:40:00", "APP-T1-RENEW-2", "Suda Renew", 980 },
					{ 190003L, "2026-04-08 09:00:00", "APP-T1-RENEW-3", "Next Day", 700 } };
			for (Object[] row : rows) {
				ps.setLong(1, (Long) row[0]);
				ps.setString(2, ACCOUNT);
				// Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss form the table uses.
				ps.setTimestamp(3, Timestamp.valueOf((String) row[1]));
				ps.setString(4, (String) row[2]);
				ps.setString(5, (String) row[3]);
				ps.setInt(6, (Integer) row[4]);
				ps.executeUpdate();
			}
			ps.close();
			// A commit is made only when auto-commit is off, so the rows are committed either way
			// before the tests run.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			// The connection goes back through HibernateUtil even if an insert throws.
			HibernateUtil.closeConnection(conn);
		}
	}

	@Test
	public void excelListsThePaymentsMatchedOnTheDay() throws Exception {
		// paymentDateFrom is day/month/year, so 07/04/2026 is the day of the first two rows'
		// matched timestamps.
		byte[] xls = mvc.perform(post("/report/MatchingRenewJasper.html").session(session)
				.header("User-Agent", "Mozilla/5.0").param("excel", "Excel").param("bankAccountNo", ACCOUNT).param("paymentDateFrom", "07/04/2026"))
				.andExpect(status().isOk())
				.andReturn().getResponse().getContentAsByteArray();
		// ExcelExtractor flattens every sheet's cells into one string, so the checks below are
		// substring tests. The text is also passed as the failure message.
		ExcelExtractor extractor = new ExcelExtractor(new HSSFWorkbook(new ByteArrayInputStream(xls)));
		String text = extractor.getText();
		assertTrue(text, text.contains("APP-T1-RENEW-1") && text.contains("Somchai Renew"));
		assertTrue(text, text.contains("APP-T1-RENEW-2"));
		assertTrue(text, text.contains(ACCOUNT));
		// The 8 April payment must be absent, which shows the day filter applies, not just the
		// account.
		assertFalse(text, text.contains("APP-T1-RENEW-3"));
	}

	@Test
	public void excelWhoseFillFailsShowsTheNotFoundPageNotAnEmptyFile() throws Exception {
		// a session of a servlet context without the report templates: the fill cannot load its template
		MockHttpSession noTemplates = new MockHttpSession();
		// A MockHttpSession made without a context gets a default MockServletContext, which has no
		// report templates. Only the user bean is copied over.
		noTemplates.setAttribute("USER_SESSION", session.getAttribute("USER_SESSION"));
		MockHttpServletResponse response = mvc.perform(post("/report/MatchingRenewJasper.html").session(noTemplates)
				.header("User-Agent", "Mozilla/5.0").param("excel", "Excel").param("bankAccountNo", ACCOUNT).param("paymentDateFrom", "07/04/2026"))
				.andExpect(status().isOk())
				.andReturn().getResponse();
		// startsWith allows a charset suffix, e.g. text/html;charset=UTF-8.
		assertTrue(response.getContentType(), response.getContentType().startsWith("text/html"));
		assertTrue(response.getContentAsString(), response.getContentAsString().contains("Data Not Found"));
		// the page is the answer: no form view is rendered over it
		assertNull(response.getForwardedUrl());
	}
}
