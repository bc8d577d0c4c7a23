/*
 * Inserts a PAYBACK30_HEADER row and an O30 cover letter, both keyed 880701, for account
 * 0307000001 and sale channel 7. It then GETs the O30 first page as Excel with that id, account
 * and channel. The workbook's first sheet is opened with HSSF, and three fixed cells are compared
 * with the letter's SEND_TO and SEND_FROM texts.
 */
package th.co.norvodor.controller.report;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.Statement;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.hibernate.HibernateUtil;

/** The O30 report's first page: the cover letter of the account and sale channel fills the letter's cells. */
public class TypeO30JasperFirstPageControllerTest {

	/**
	 * Used in both inserts and in the request, so the header, the letter and the query agree on
	 * the account.
	 */
	private static final String ACCOUNT = "0307000001";
	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() throws Exception {
		mvc = DispatcherMvc.mvc();
		session = DispatcherMvc.login("admin");
		Connection conn = HibernateUtil.getConnection();
		try {
			Statement st = conn.createStatement();
			// The header's id 880701 is the id the request passes, and its status is
			// MARK_PAYBACK_30.
			st.executeUpdate("insert into PAYBACK30_HEADER (PAYBACK30_HEADER_ID, BANK_CODE, BANK_ACCOUNT_NO, STATUS_CODE) values (880701, '004', '" + ACCOUNT + "', 'MARK_PAYBACK_30')");
			// SALE_CHANNEL_ID 7 matches the saleChannelId parameter and the task code is O30. Only
			// SEND_TO and SEND_FROM are checked below; the DEPT_ columns are filled but not
			// asserted.
			st.executeUpdate("insert into MST_COVER_LETTER (COVER_ID, MATCHING_TASK_CODE, BANK_ACCOUNT_NO, SALE_CHANNEL_ID, SEND_TO, SEND_FROM, DEPT_TO, DEPT_FROM, DEPT_NAME) "
					+ "values (880701, 'O30', '" + ACCOUNT + "', 7, 'Customer Service', 'Finance Section', 'Service Dept', 'Finance Dept', 'Finance')");
			st.close();
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	@Test
	public void coverLetterSenderFillsTheFromCells() throws Exception {
		// This report is reached by GET, with fileTypeReport=EXCEL choosing the workbook output.
		byte[] xls = mvc.perform(get("/report/TypeO30JasperFirstPage.html").session(session).param("fileTypeReport", "EXCEL")
				.param("id", "880701").param("bankAccount", ACCOUNT).param("saleChannelId", "7"))
				.andExpect(status().isOk())
				.andReturn().getResponse().getContentAsByteArray();
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(xls)).getSheetAt(0);
		// Rows and cells are zero-based, so getRow(3).getCell(2) is the fourth row, third column,
		// holding the recipient.
		assertEquals("Customer Service", sheet.getRow(3).getCell(2).getStringCellValue());
		assertEquals("Finance Section", sheet.getRow(4).getCell(1).getStringCellValue());
		// The sender text appears twice on the sheet: row index 4, cell 1 and row index 23, cell
		// 5.
		assertEquals("Finance Section", sheet.getRow(23).getCell(5).getStringCellValue());
	}
}
