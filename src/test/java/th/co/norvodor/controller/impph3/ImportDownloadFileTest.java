/*
 * Checks the Import Download File screen when a second import of the same file and day waits for
 * Save Append or Cancel. Each test logs in as admin and imports once, then imports the same upload
 * again to get the waiting group id from the model. That id is sent back in the page's number
 * format. A Cancel or an import from another login must not disturb the first session's waiting
 * import.
 */
package th.co.norvodor.controller.impph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.service.importdata.ImportDataForm;

/** Import Download File: a file of a day that already has rows waits for Save Append or Cancel. */
public class ImportDownloadFileTest {

	/**
	 * No session is shared; each test logs in on its own.
	 */
	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
	}

	@Test
	public void cancelInAnotherSessionLeavesTheImportWaitingForSaveAppend() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");
		MockMultipartFile upload = new MockMultipartFile("fileUpload", "impph3-dl-cancel.txt", "text/plain",
				"DLCX01|Cancel One|18/03/2026|130.00|0001\n".getBytes(StandardCharsets.UTF_8));
		// The first import fills the day, so it is stored straight away.
		mvc.perform(multipart("/impph3/ImportDownloadFile.html").file(upload).session(session).param("save", "Import")
				.param("bankCode", "002").param("salechannelPaymentId", "1").param("paymentDate", "18/03/2026"))
				.andExpect(status().isOk());
		// the day has rows now: the second import waits for Save Append or Cancel
		ImportDataForm waiting = (ImportDataForm) mvc.perform(multipart("/impph3/ImportDownloadFile.html").file(upload)
				.session(session).param("save", "Import").param("bankCode", "002").param("salechannelPaymentId", "1")
				.param("paymentDate", "18/03/2026")).andReturn().getModelAndView().getModel().get("ImportDataForm");

		// the page's hidden field sends the id as the form shows numbers (1,234.00)
		String groupId = new DecimalFormat("#,##0.00").format(waiting.getDataGroupId());
		// Cancel comes from a new login with the first session's group id.
		mvc.perform(post("/impph3/ImportDownloadFile.html").session(DispatcherMvc.login("admin")).param("cancelSave", "Cancel")
				.param("dataGroupId", groupId)).andExpect(status().isOk());

		// Save Append in the first session still finds its waiting import.
		List<?> rows = (List<?>) mvc.perform(post("/impph3/ImportDownloadFile.html").session(session).param("saveAppend", "Save Append")
				.param("dataGroupId", groupId).param("bankCode", "002")
				.param("salechannelPaymentId", "1").param("paymentDate", "18/03/2026"))
				.andReturn().getModelAndView().getModel().get("billPaymentList");
		assertNotNull(rows);
		// One row, the single line of the upload.
		assertEquals(1, rows.size());
	}

	@Test
	public void saveAppendShowsTheFileOfItsUserWhenAnotherUserImports() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");
		MockMultipartFile upload = new MockMultipartFile("fileUpload", "impph3-dl-own.txt", "text/plain",
				"DLOW01|Own One|15/04/2027|140.00|0001\n".getBytes(StandardCharsets.UTF_8));
		// Fills 15/04/2027, so the second import of the same file has to wait.
		mvc.perform(multipart("/impph3/ImportDownloadFile.html").file(upload).session(session).param("save", "Import")
				.param("bankCode", "002").param("salechannelPaymentId", "1").param("paymentDate", "15/04/2027"));
		ImportDataForm waiting = (ImportDataForm) mvc.perform(multipart("/impph3/ImportDownloadFile.html").file(upload)
				.session(session).param("save", "Import").param("bankCode", "002").param("salechannelPaymentId", "1")
				.param("paymentDate", "15/04/2027")).andReturn().getModelAndView().getModel().get("ImportDataForm");
		// A second login imports a different file for the next day while the first import waits.
		mvc.perform(multipart("/impph3/ImportDownloadFile.html").file(new MockMultipartFile("fileUpload", "impph3-dl-other.txt", "text/plain",
				"DLOT01|Other One|16/04/2027|150.00|0001\n".getBytes(StandardCharsets.UTF_8))).session(DispatcherMvc.login("admin"))
				.param("save", "Import").param("bankCode", "002").param("salechannelPaymentId", "1").param("paymentDate", "16/04/2027"));

		// Save Append in the first session, with the waiting id formatted as "#,##0.00".
		Object fileName = mvc.perform(post("/impph3/ImportDownloadFile.html").session(session).param("saveAppend", "Save Append")
				.param("dataGroupId", new DecimalFormat("#,##0.00").format(waiting.getDataGroupId())).param("bankCode", "002")
				.param("salechannelPaymentId", "1").param("paymentDate", "15/04/2027"))
				.andReturn().getModelAndView().getModel().get("fileName");
		// The page must name the first session's file, not "impph3-dl-other.txt" from the other
		// login.
		assertEquals("impph3-dl-own.txt", fileName);
	}
}
