package th.co.norvodor.controller.report;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.hibernate.HibernateUtil;

/**
 * The report criteria screen for payments checked as misc and ready to send to finance: the PDF
 * handler lists the matching rows of the chosen bank account and goes on to the report only when
 * there are rows; with none it answers the not-found page. An Excel report that cannot be filled
 * sends no spreadsheet.
 */
public class SendFinanceMatchMiscReportTest {

	private static final String ACCOUNT = "REPORT-H8-0001";
	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = DispatcherMvc.login("admin");
	}

	@Test
	public void pdfGoesToTheReportOnlyForAnAccountWithRowsReadyToSend() throws Exception {
		String empty = mvc.perform(post("/report/SendFinanceMatchMiscJasper.html").session(session)
				.param("pdf", "PDF").param("bankAccountNo", ACCOUNT))
				.andExpect(status().isOk())
				.andReturn().getResponse().getContentAsString();
		assertTrue(empty, empty.contains("Data Not Found"));

		Connection conn = HibernateUtil.getConnection();
		try {
			PreparedStatement ps = conn.prepareStatement("insert into DATA_PAYMENT (TRANSACTION_ID, BANK_ACCOUNT_NO, "
					+ "STATUS_CODE, STATE_ID, AMOUNT, MATCHING_TASK_CODE) values (?, ?, 'CHK_MISC', 300, 1500, 'M')");
			ps.setLong(1, 880001L);
			ps.setString(2, ACCOUNT);
			ps.executeUpdate();
			ps.close();
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}

		mvc.perform(post("/report/SendFinanceMatchMiscJasper.html").session(session)
				.param("pdf", "PDF").param("bankAccountNo", ACCOUNT))
				.andExpect(status().isOk())
				.andExpect(content().contentType("application/pdf"))
				.andExpect(forwardedUrl(null));
	}

	@Test
	public void excelWithoutItsTemplateSendsNoSpreadsheet() throws Exception {
		// the handler looks for its template under the session's web root, which here has none
		MockHttpSession bare = new MockHttpSession(new MockServletContext(Files.createTempDirectory("noreport").toUri().toString(),
				new org.springframework.core.io.FileSystemResourceLoader()));
		bare.setAttribute("USER_SESSION", session.getAttribute("USER_SESSION"));
		MockHttpServletResponse response = mvc.perform(post("/report/SendFinanceMatchMiscJasper.html").session(bare)
				.param("excel", "Excel").param("bankAccountNo", ACCOUNT)).andReturn().getResponse();
		assertNull(response.getHeader("Content-Disposition"));
		assertTrue(response.getContentAsString(), response.getContentAsString().contains("Data Not Found"));
	}
}
