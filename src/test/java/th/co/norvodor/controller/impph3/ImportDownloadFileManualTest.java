/*
 * Checks the manual download import, where bank and account are chosen on the screen. It covers
 * paging the imported rows and the pending state that comes up when the day already has rows.
 * While that state is pending, a Cancel or a failed import from another session must not clear it,
 * and the owner can still Save Append. Send AS400 must list only the rows of the session that
 * imported them. Each test deletes the copy of its file that the import leaves in the LOAD_DL_PATH
 * folder. The helpers set up the waiting import and post Save Append with the same bank, account
 * and day.
 */
package th.co.norvodor.controller.impph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.beanph3.DataPaymentDlTmpBean;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.model.service.importdata.ImportDataForm;

/** Importing a download file with the bank and account chosen on the screen, then paging its rows. */
public class ImportDownloadFileManualTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	@Test
	public void pageLinkAfterAnImportListsTheImportedRows() throws Exception {
		StringBuilder lines = new StringBuilder();
		// Builds three lines, DLH5T01 to DLH5T03, with amounts "1"+i+"0.00": 110.00, 120.00 and
		// 130.00.
		for (int i = 1; i <= 3; i++) {
			lines.append("DLH5T0").append(i).append("|Manual Test|02/05/2032|1").append(i).append("0.00|0123\n");
		}
		MockMultipartFile file = new MockMultipartFile("fileUpload", "impph3-h5-manual.txt", "text/plain", lines.toString().getBytes(StandardCharsets.UTF_8));
		try {
			mvc.perform(multipart("/impph3/ImportDownloadFileManual.html").file(file).session(session).param("save", "Save")
					.param("bankCode", "002").param("bankAccountNo", "0021000001").param("paymentDate", "02/05/2032"));

			// Page 1 is requested right after the import, in the same session.
			Map<String, Object> model = mvc.perform(get("/impph3/ImportDownloadFileManual.html").session(session).param("p", "1"))
					.andReturn().getModelAndView().getModel();

			// All three imported rows fit on the first page.
			assertEquals(3, ((List<?>) model.get("billPaymentList")).size());
		} finally {
			// Removes the file that the import stored under its original name in the configured
			// folder.
			new File(ConfigurationService.get("LOAD_DL_PATH").getConfigValue1(), file.getOriginalFilename()).delete();
		}
	}

	/** Imports a bill payment of the day, then a download file of the same day, which waits for Save Append or Cancel; returns its id as the page sends it back (1,234.00). */
	private static String importWaitingForSaveAppend(MockHttpSession owner, String day, MockMultipartFile file) throws Exception {
		// A bill payment import for the day comes first, so the download import below finds rows
		// already there and waits.
		mvc.perform(multipart("/imp/ImportBillPayment.html").file(new MockMultipartFile("fileUpload", "impph3-manual-bp.txt", "text/plain",
				("MNBP01|Bill One|" + day + "|120.00|0001\n").getBytes(StandardCharsets.UTF_8))).session(owner).param("save", "Import")
				.param("bankCode", "002").param("salechannelPaymentId", "1").param("paymentDate", day)).andExpect(status().isOk());
		// The model form of the waiting import holds the data group id that Save Append and Cancel
		// need.
		ImportDataForm waiting = (ImportDataForm) mvc.perform(multipart("/impph3/ImportDownloadFileManual.html").file(file).session(owner)
				.param("save", "Save").param("bankCode", "002").param("bankAccountNo", "0021000001").param("paymentDate", day))
				.andReturn().getModelAndView().getModel().get("ImportDataForm");
		// The id is formatted like the page's hidden field, so 1234 is sent as "1,234.00".
		return new DecimalFormat("#,##0.00").format(waiting.getDataGroupId());
	}

	/**
	 * Posts Save Append in the owner's session with the waiting group id and the same bank,
	 * account and day, and returns the listed rows.
	 */
	private static List<?> saveAppend(MockHttpSession owner, String groupId, String day) throws Exception {
		return (List<?>) mvc.perform(post("/impph3/ImportDownloadFileManual.html").session(owner).param("saveAppend", "Save Append")
				.param("dataGroupId", groupId).param("bankCode", "002").param("bankAccountNo", "0021000001").param("paymentDate", day))
				.andReturn().getModelAndView().getModel().get("billPaymentList");
	}

	@Test
	public void cancelInAnotherSessionLeavesTheImportWaitingForSaveAppend() throws Exception {
		// The owner logs in once, and the calls that should leave the import alone each use a new
		// login.
		MockHttpSession owner = DispatcherMvc.login("admin");
		MockMultipartFile file = new MockMultipartFile("fileUpload", "impph3-manual-cancel.txt", "text/plain",
				"DLMC01|Cancel One|23/03/2026|130.00|0123\n".getBytes(StandardCharsets.UTF_8));
		try {
			String groupId = importWaitingForSaveAppend(owner, "23/03/2026", file);
			// Cancel comes from a different session but carries the owner's group id.
			mvc.perform(post("/impph3/ImportDownloadFileManual.html").session(DispatcherMvc.login("admin")).param("cancelSave", "Cancel")
					.param("dataGroupId", groupId)).andExpect(status().isOk());

			// The owner can still Save Append after that Cancel, and the file's single line is
			// listed.
			List<?> rows = saveAppend(owner, groupId, "23/03/2026");
			assertNotNull(rows);
			assertEquals(1, rows.size());
		} finally {
			new File(ConfigurationService.get("LOAD_DL_PATH").getConfigValue1(), file.getOriginalFilename()).delete();
		}
	}

	@Test
	public void failedImportInAnotherSessionLeavesTheImportWaitingForSaveAppend() throws Exception {
		MockHttpSession owner = DispatcherMvc.login("admin");
		MockMultipartFile file = new MockMultipartFile("fileUpload", "impph3-manual-failed.txt", "text/plain",
				"DLMF01|Failed One|24/03/2026|140.00|0123\n".getBytes(StandardCharsets.UTF_8));
		try {
			String groupId = importWaitingForSaveAppend(owner, "24/03/2026", file);
			// an account with no configuration: the import stops before it makes a group of its own
			mvc.perform(multipart("/impph3/ImportDownloadFileManual.html").file(file).session(DispatcherMvc.login("admin"))
					.param("save", "Save").param("dataGroupId", groupId).param("bankCode", "002").param("bankAccountNo", "0029999999")
					.param("paymentDate", "24/03/2026")).andExpect(status().isOk());

			// The waiting import is still there, and Save Append lists the owner's one row.
			List<?> rows = saveAppend(owner, groupId, "24/03/2026");
			assertNotNull(rows);
			assertEquals(1, rows.size());
		} finally {
			new File(ConfigurationService.get("LOAD_DL_PATH").getConfigValue1(), file.getOriginalFilename()).delete();
		}
	}

	@Test
	public void sendAS400ListsTheRowsOfItsUserWhenAnotherUserImports() throws Exception {
		// Two logins as the same user import on different days, 20/04/2027 and 21/04/2027.
		MockHttpSession owner = DispatcherMvc.login("admin");
		MockMultipartFile own = new MockMultipartFile("fileUpload", "impph3-manual-own.txt", "text/plain",
				"DLMO01|Own One|20/04/2027|150.00|0123\n".getBytes(StandardCharsets.UTF_8));
		MockMultipartFile other = new MockMultipartFile("fileUpload", "impph3-manual-other.txt", "text/plain",
				"DLMT01|Other One|21/04/2027|160.00|0123\n".getBytes(StandardCharsets.UTF_8));
		try {
			mvc.perform(multipart("/impph3/ImportDownloadFileManual.html").file(own).session(owner).param("save", "Save")
					.param("bankCode", "002").param("bankAccountNo", "0021000001").param("paymentDate", "20/04/2027"));
			mvc.perform(multipart("/impph3/ImportDownloadFileManual.html").file(other).session(DispatcherMvc.login("admin")).param("save", "Save")
					.param("bankCode", "002").param("bankAccountNo", "0021000001").param("paymentDate", "21/04/2027"));

			// Send AS400 is posted with no parameters. It has only the owner's session to go on.
			List<?> rows = (List<?>) mvc.perform(post("/impph3/ImportDownloadFileManual.html").session(owner).param("sendAS400", "Send AS400"))
					.andReturn().getModelAndView().getModel().get("billPaymentList");
			// The first listed row is the owner's DLMO01, not DLMT01 from the other session.
			assertEquals("DLMO01", ((DataPaymentDlTmpBean) rows.get(0)).getApplicationNo());
		} finally {
			new File(ConfigurationService.get("LOAD_DL_PATH").getConfigValue1(), own.getOriginalFilename()).delete();
			new File(ConfigurationService.get("LOAD_DL_PATH").getConfigValue1(), other.getOriginalFilename()).delete();
		}
	}
}
