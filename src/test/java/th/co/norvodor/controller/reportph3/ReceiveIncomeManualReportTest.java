/*
 * Builds its own Spring web context from the webapp's dispatcher-servlet.xml against the test
 * database. It inserts one receive-income header and one detail row, both keyed 771001, and posts
 * Report22's Excel button with transactionId 771001. The first sheet of the returned workbook is
 * flattened cell by cell into one pipe-separated string, which must contain the detail row's
 * account number and name.
 */
package th.co.norvodor.controller.reportph3;

import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.Statement;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;

/**
 * Report22: the Excel button fills the receipt-of-income template from
 * PKG_REPORT_PH3.SP_IE_RECEIVE_INCOME_MANUAL's cursor and sends the header's detail rows.
 */
public class ReceiveIncomeManualReportTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
		// The session is tied to this context's servlet context, so the handler looks for its
		// templates under src/main/webapp. A plain MockHttpSession would carry a different, empty
		// context.
		session = new MockHttpSession(context.getServletContext());
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	@Test
	public void excelHoldsTheDetailRowsOfTheHeader() throws Exception {
		Connection conn = HibernateUtil.getConnection();
		try {
			Statement st = conn.createStatement();
			st.executeUpdate("insert into DATA_IE_RECEIVE_INC_HEADER (DATA_RECEIVE_INC_HEADER_ID, EFFECTIVE_DATE, BALANCE_AMOUNT, STATUS_CODE) "
					+ "values (771001, timestamp '2025-12-10 00:00:00', 5000, 'A')");
			// The detail's DATA_IE_RECEIVE_INC_HEADER_ID links it to header 771001, the id the
			// request names.
			st.executeUpdate("insert into DATA_IE_RECEIVE_INC_DETAIL (DATA_IE_RECEIVE_INC_DETAIL_ID, DATA_IE_RECEIVE_INC_HEADER_ID, BANK_ACCOUNT_NO, "
					+ "ACCOUNT_NAME, DEBIT_RECEIVE_AMOUNT) values (771001, 771001, 'RCV-771001', 'Receipt account R22', 4321)");
			st.close();
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}

		// transactionId carries the header id.
		byte[] xls = mvc.perform(post("/reportph3/Report22.html").session(session).header("User-Agent", "Mozilla/5.0")
				.param("excel", "Excel").param("transactionId", "771001")).andReturn().getResponse().getContentAsByteArray();
		StringBuilder text = new StringBuilder();
		// Iterating a sheet yields only rows that exist, and each row only its defined cells, so
		// blank cells add no separators.
		for (Row row : new HSSFWorkbook(new ByteArrayInputStream(xls)).getSheetAt(0)) {
			for (Cell cell : row) {
				// cell.toString gives a string cell's text and a number's text for numeric cells,
				// which is enough for the substring check.
				text.append(cell.toString()).append('|');
			}
		}
		// The whole flattened text is the failure message, so a miss shows what the sheet held.
		assertTrue(text.toString(), text.indexOf("RCV-771001") >= 0 && text.indexOf("Receipt account R22") >= 0);
	}
}
