/*
 * Exercises the bank statement import screen with one-line pipe-delimited statement files for bank
 * 004 and its account. It covers the Save Append prompt raised by a second import for a day that
 * has lines, and the step that saves payments from a statement. The tests check that another
 * login's Cancel leaves the waiting group in place, and that a direct call to
 * saveDataPaymentWhenRequire saves no DATA_PAYMENT rows under another broker's sale channel
 * broker. They also check that Save Append reports the file of its own session. Each test uses its
 * own payment dates, so the tests do not meet each other's lines.
 */
package th.co.norvodor.controller.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.importdata.ImportDataForm;

/** Import Bank Statement: a file of a day that already has statement lines waits for Save Append or Cancel. */
public class ImportStatementTest {

	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
	}

	@Test
	public void cancelInAnotherSessionLeavesTheImportWaitingForSaveAppend() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");
		// The line has eight pipe-separated fields. The same upload is posted twice, so the second
		// import meets the lines of the first.
		MockMultipartFile upload = new MockMultipartFile("fileUpload", "imp-st-cancel.txt", "text/plain",
				"19/03/2026|CR|001|0.00|500.00|1500.00|C|T01\n".getBytes(StandardCharsets.UTF_8));
		mvc.perform(multipart("/imp/ImportStatement.html").file(upload).session(session).param("save", "Import")
				.param("bankCode", "004").param("bankAccountNo", "0041000001").param("paymentDate", "19/03/2026"))
				.andExpect(status().isOk());
		// the day has lines now: the second import waits for Save Append or Cancel
		ImportDataForm waiting = (ImportDataForm) mvc.perform(multipart("/imp/ImportStatement.html").file(upload)
				.session(session).param("save", "Import").param("bankCode", "004").param("bankAccountNo", "0041000001")
				.param("paymentDate", "19/03/2026")).andReturn().getModelAndView().getModel().get("ImportDataForm");

		// the page's hidden field sends the id as the form shows numbers (1,234.00)
		String groupId = new DecimalFormat("#,##0.00").format(waiting.getDataGroupId());
		// A second login cancels the waiting group. Save Append below must still find it and save
		// the one line.
		mvc.perform(post("/imp/ImportStatement.html").session(DispatcherMvc.login("admin")).param("cancelSave", "Cancel")
				.param("dataGroupId", groupId)).andExpect(status().isOk());

		List<?> rows = (List<?>) mvc.perform(post("/imp/ImportStatement.html").session(session).param("saveAppend", "Save Append")
				.param("dataGroupId", groupId).param("bankCode", "004")
				.param("bankAccountNo", "0041000001").param("paymentDate", "19/03/2026"))
				.andReturn().getModelAndView().getModel().get("dataList");
		assertNotNull(rows);
		assertEquals(1, rows.size());
	}

	@Test
	public void paymentsOfAStatementAreNotSavedUnderAnotherBrokersSaleChannelBroker() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");
		// This import runs only to get an ImportDataForm with a real dataGroupId for the direct
		// call below.
		ImportDataForm form = (ImportDataForm) mvc.perform(multipart("/imp/ImportStatement.html").file(new MockMultipartFile("fileUpload",
				"imp-st-broker.txt", "text/plain", "27/03/2026|CR|001|0.00|700.00|1700.00|C|T01\n".getBytes(StandardCharsets.UTF_8)))
				.session(session).param("save", "Import").param("bankCode", "004").param("bankAccountNo", "0041000001")
				.param("paymentDate", "27/03/2026")).andReturn().getModelAndView().getModel().get("ImportDataForm");

		// sale channel broker 5 is broker 2's link of account 004/0041000001; admin is broker 1
		form.setSaleChannelBrokerId(new BigDecimal(5));
		// A special type used nowhere else in these tests lets the count below find just the rows
		// this call saves.
		form.setSpecialType("STBROKER14");
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setSession(session);
		// The controller method is called outside MockMvc. The mock request only needs to carry
		// the logged-in session.
		new ImportStatementController().saveDataPaymentWhenRequire(form, form.getDataGroupId(), request);

		Connection conn = HibernateUtil.getConnection();
		// Zero rows under the marker means the payments were not saved under the other broker's
		// link.
		try (ResultSet saved = conn.createStatement().executeQuery("select count(*) from DATA_PAYMENT where SPECIAL_TYPE = 'STBROKER14'")) {
			saved.next();
			assertEquals(0, saved.getInt(1));
		} finally {
			// The connection is handed back through HibernateUtil even when the assertion fails.
			HibernateUtil.closeConnection(conn);
		}
	}

	@Test
	public void saveAppendShowsTheFileOfItsUserWhenAnotherUserImports() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");
		MockMultipartFile upload = new MockMultipartFile("fileUpload", "imp-st-own.txt", "text/plain",
				"23/04/2026|CR|001|0.00|500.00|1500.00|C|T01\n".getBytes(StandardCharsets.UTF_8));
		mvc.perform(multipart("/imp/ImportStatement.html").file(upload).session(session).param("save", "Import")
				.param("bankCode", "004").param("bankAccountNo", "0041000001").param("paymentDate", "23/04/2026"));
		// The repeat import of the same day raises the waiting group. Another login then imports a
		// file for the next day, which does not wait and becomes the latest import.
		ImportDataForm waiting = (ImportDataForm) mvc.perform(multipart("/imp/ImportStatement.html").file(upload)
				.session(session).param("save", "Import").param("bankCode", "004").param("bankAccountNo", "0041000001")
				.param("paymentDate", "23/04/2026")).andReturn().getModelAndView().getModel().get("ImportDataForm");
		mvc.perform(multipart("/imp/ImportStatement.html").file(new MockMultipartFile("fileUpload", "imp-st-other.txt", "text/plain",
				"24/04/2026|CR|001|0.00|600.00|1600.00|C|T01\n".getBytes(StandardCharsets.UTF_8))).session(DispatcherMvc.login("admin"))
				.param("save", "Import").param("bankCode", "004").param("bankAccountNo", "0041000001").param("paymentDate", "24/04/2026"));

		// Save Append must report the file of the session that raised the prompt, not the other
		// login's later one.
		Object fileName = mvc.perform(post("/imp/ImportStatement.html").session(session).param("saveAppend", "Save Append")
				.param("dataGroupId", new DecimalFormat("#,##0.00").format(waiting.getDataGroupId())).param("bankCode", "004")
				.param("bankAccountNo", "0041000001").param("paymentDate", "23/04/2026"))
				.andReturn().getModelAndView().getModel().get("fileName");
		assertEquals("imp-st-own.txt", fileName);
	}
}
