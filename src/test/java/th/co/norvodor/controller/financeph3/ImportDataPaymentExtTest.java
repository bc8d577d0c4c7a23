/*
 * Uploads pay-in text files to the ImportDataPaymentExt screen through the dispatcher and checks
 * the model that comes back. setUp configures account 0146200001 at bank 014, and every upload
 * here except the failed one targets it. Two helpers work in order: uploadWaitingForAppend seeds a
 * payment for the day and uploads a file that then waits, and saveAppend completes it. Between
 * them, the tests place a Cancel or a failed upload from another session, then expect the append
 * to still list its one row. Sessions from DispatcherMvc.login keep each caller's state apart.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.model.service.importdata.ImportDataForm;

/** A pay-in (external payment) file uploaded for an account whose pay-in layout is format 5. */
public class ImportDataPaymentExtTest {

	/**
	 * Built once in setUp; session holds admin and is used by the paging test.
	 */
	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() throws Exception {
		mvc = DispatcherMvc.mvc();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		Connection conn = HibernateUtil.getConnection();
		// The configuration row is committed once for the whole class: INCOME_ACCOUNT_FLAG 1,
		// EXPENSE_ACCOUNT_FLAG 0, STATUS_FLAG 1 and EXT_FILE_FORMAT_ID 5.
		try (PreparedStatement statement = conn.prepareStatement("insert into MST_ACCOUNT_CONFIGURATION (BANK_ACCOUNT_NO, BANK_CODE, "
				+ "INCOME_ACCOUNT_FLAG, EXPENSE_ACCOUNT_FLAG, STATUS_FLAG, EXT_FILE_FORMAT_ID) values ('0146200001', '014', 1, 0, 1, 5)")) {
			statement.executeUpdate();
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	public void pageLinkAfterAnUploadListsTheUploadedRows() throws Exception {
		// Two pipe-separated data lines plus a trailer T|2|300.50, whose count and total agree
		// with the lines: 100.50 + 200.00 = 300.50.
		MockMultipartFile file = new MockMultipartFile("fileUpload", "payin62.txt", "text/plain",
				("18/12/2026|100.50|AG01|A620101|Somchai|001\n18/12/2026|200.00|AG01|A620102|Somsri|001\nT|2|300.50\n")
						.getBytes(StandardCharsets.UTF_8));
		MvcResult uploaded = mvc.perform(multipart("/financeph3/ImportDataPaymentExt.html").file(file).session(session)
				.param("save", "Upload").param("bankCode", "014").param("bankAccountNo", "0146200001")
				.param("paymentMethodCode", "BP").param("paymentDate", "18/12/2026"))
				.andExpect(status().isOk()).andReturn();
		// The upload lists the two data lines; the trailer is not a row.
		assertEquals(2, ((List<Object>) uploaded.getModelAndView().getModel().get("billPaymentList")).size());

		// Page 1 asked for by GET in the same session must list the same two rows, so the uploaded
		// list outlives the upload request.
		MvcResult paged = mvc.perform(get("/financeph3/ImportDataPaymentExt.html").session(session).param("p", "1"))
				.andExpect(status().isOk()).andReturn();
		assertEquals(2, ((List<Object>) paged.getModelAndView().getModel().get("billPaymentList")).size());
	}

	/** A payment of the account on the day is in the system, so an upload of that day waits for the append or Cancel; returns its id as the page sends it back (1,234.00). */
	private static String uploadWaitingForAppend(MockHttpSession owner, String transactionId, String isoDay, String day) throws Exception {
		Connection conn = HibernateUtil.getConnection();
		// The transaction id is joined into the SQL text, so callers pass digits only. A payment
		// of 100 on isoDay is seeded before the upload of the same day.
		try (PreparedStatement statement = conn.prepareStatement("insert into DATA_PAYMENT (TRANSACTION_ID, BANK_CODE, BANK_ACCOUNT_NO, "
				+ "PAYMENT_DATE, AMOUNT) values (" + transactionId + ", '014', '0146200001', DATE '" + isoDay + "', 100)")) {
			statement.executeUpdate();
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
		// One data line of 300.00 whose fourth field is 'A' followed by the transaction id, then a
		// trailer T|1|300.00.
		MockMultipartFile file = new MockMultipartFile("fileUpload", "payin62-" + transactionId + ".txt", "text/plain",
				(day + "|300.00|AG01|A" + transactionId + "|Somying|001\nT|1|300.00\n").getBytes(StandardCharsets.UTF_8));
		// No status is asserted here. The ImportDataForm in the model carries the data group id of
		// the waiting upload.
		ImportDataForm waiting = (ImportDataForm) mvc.perform(multipart("/financeph3/ImportDataPaymentExt.html").file(file).session(owner)
				.param("save", "Upload").param("bankCode", "014").param("bankAccountNo", "0146200001").param("paymentDate", day))
				.andReturn().getModelAndView().getModel().get("ImportDataForm");
		// Formatted with grouping and two decimals, e.g. a group id of 56 is sent back as 56.00.
		return new DecimalFormat("#,##0.00").format(waiting.getDataGroupId());
	}

	/**
	 * Posts Append for the group with the same account and day, then returns billPaymentList from
	 * the resulting model.
	 */
	private static List<?> saveAppend(MockHttpSession owner, String groupId, String day) throws Exception {
		return (List<?>) mvc.perform(post("/financeph3/ImportDataPaymentExt.html").session(owner).param("saveAppend", "Append")
				.param("dataGroupId", groupId).param("bankCode", "014").param("bankAccountNo", "0146200001").param("paymentDate", day))
				.andReturn().getModelAndView().getModel().get("billPaymentList");
	}

	@Test
	public void cancelInAnotherSessionLeavesTheUploadWaitingForTheAppend() throws Exception {
		// The owner session makes the waiting upload; the Cancel comes from a second, separate
		// admin login that carries the owner's group id.
		MockHttpSession owner = DispatcherMvc.login("admin");
		String groupId = uploadWaitingForAppend(owner, "962501", "2026-03-25", "25/03/2026");
		mvc.perform(post("/financeph3/ImportDataPaymentExt.html").session(DispatcherMvc.login("admin")).param("cancelSave", "Cancel")
				.param("dataGroupId", groupId)).andExpect(status().isOk());

		// The owner's append still lists the one row, so the other session's Cancel left the
		// waiting upload in place.
		List<?> rows = saveAppend(owner, groupId, "25/03/2026");
		assertNotNull(rows);
		assertEquals(1, rows.size());
	}

	@Test
	public void failedUploadInAnotherSessionLeavesTheUploadWaitingForTheAppend() throws Exception {
		MockHttpSession owner = DispatcherMvc.login("admin");
		// Each test uses its own transaction id and day (962501 on 25 March, 962601 on 26 March),
		// so the seeded payments of the two tests do not meet.
		String groupId = uploadWaitingForAppend(owner, "962601", "2026-03-26", "26/03/2026");
		// an account with no configuration: the upload stops before it makes a group of its own
		mvc.perform(multipart("/financeph3/ImportDataPaymentExt.html").file(new MockMultipartFile("fileUpload", "payin62-failed.txt",
				"text/plain", "T|0|0.00\n".getBytes(StandardCharsets.UTF_8))).session(DispatcherMvc.login("admin")).param("save", "Upload")
				.param("dataGroupId", groupId).param("bankCode", "014").param("bankAccountNo", "0149999999").param("paymentDate", "26/03/2026"))
				.andExpect(status().isOk());

		// After the other session's failed upload, the owner's append must still find its group
		// and list the one row.
		List<?> rows = saveAppend(owner, groupId, "26/03/2026");
		assertNotNull(rows);
		assertEquals(1, rows.size());
	}

	/**
	 * Uploads one 100.00 line for the day on the configured account and returns the model; the
	 * file name carries the day with its slashes turned into dashes.
	 */
	private static Map<String, Object> upload(MockHttpSession owner, String day) throws Exception {
		MockMultipartFile file = new MockMultipartFile("fileUpload", "payin74-" + day.replace('/', '-') + ".txt", "text/plain",
				(day + "|100.00|AG01|A740101|Somchai|001\nT|1|100.00\n").getBytes(StandardCharsets.UTF_8));
		return mvc.perform(multipart("/financeph3/ImportDataPaymentExt.html").file(file).session(owner).param("save", "Upload")
				.param("bankCode", "014").param("bankAccountNo", "0146200001").param("paymentDate", day))
				.andReturn().getModelAndView().getModel();
	}

	@Test
	public void uploadShowsTheFirstPageWhenAnotherUserPages() throws Exception {
		// Another session uploads and then moves its list to page 2.
		MockHttpSession other = DispatcherMvc.login("admin");
		upload(other, "20/04/2026");
		mvc.perform(get("/financeph3/ImportDataPaymentExt.html").session(other).param("p", "2")).andExpect(status().isOk());

		// A fresh session's upload must open on page 1, so the page the other session moved to
		// does not carry over.
		assertEquals(1, upload(DispatcherMvc.login("admin"), "21/04/2026").get("currentPage"));
	}
}
