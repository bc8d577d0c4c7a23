/*
 * Checks the SearchPh3Ajax endpoints. The first test calls a controller method directly with a
 * mock request whose session holds a row list. The other tests go through DispatcherMvc's MockMvc
 * with an admin login and check the response text and what changed on disk or in the MTRAMDS data
 * source. Batch imports are fed files from inside and outside the folders named by configuration
 * keys. Several requests pass a userid or userId of clerk, and the tests assert that the session
 * user, not that parameter, is recorded.
 */
package th.co.norvodor.controller.ajax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.form.DataTypeoAppForm;
import th.co.norvodor.model.service.ConfigurationService;

/** The pay-back policy detail keeps the fees typed for a row in the session list. */
public class SearchPh3AjaxControllerTest {

	/**
	 * The row is found by the transaction id string in the first argument. Of the amounts passed,
	 * only the medical fee (150.00) and the net amount (850.00) are read back.
	 */
	@Test
	@SuppressWarnings("unchecked")
	public void payBackDetailSavesTheTypedFeesOnTheSessionRow() {
		TestDatabase.bind();
		DataTypeoAppForm row = new DataTypeoAppForm();
		row.setTransactionId("900010");
		List<DataTypeoAppForm> rows = new ArrayList<DataTypeoAppForm>();
		rows.add(row);
		MockHttpServletRequest request = new MockHttpServletRequest();
		// The controller reads the rows under this attribute name, so the name must match or it
		// has no row to update.
		request.getSession().setAttribute("sessionResultList", rows);

		new SearchPh3AjaxController().PayBackPolicyDetailFromSession("900010", new BigDecimal("900010"), new BigDecimal("150.00"),
				BigDecimal.ZERO, BigDecimal.ZERO, new BigDecimal("850.00"), "", 1, 1, "01", "Insured", "", "", request);

		// The list is fetched again under the same name, so the assertions see whatever the
		// controller left there, whether the row was changed in place or the list was replaced.
		DataTypeoAppForm saved = ((List<DataTypeoAppForm>) request.getSession().getAttribute("sessionResultList")).get(0);
		assertEquals(new BigDecimal("150.00"), saved.getMedicalFeeAmount());
		assertEquals(new BigDecimal("850.00"), saved.getTypeoNetAmount());
	}

	/**
	 * Sends a download import of the given file with fixed bank, account, format and date
	 * parameters. randomnumber takes System.nanoTime so each request carries a distinct value.
	 * Returns the raw response body.
	 */
	private static String importDownload(MockHttpSession session, File file) throws Exception {
		return DispatcherMvc.mvc().perform(get("/ajax/importDataPaymentDlTmpBatchProcess.html").session(session)
				.param("fileName", file.getName()).param("filePath", file.getPath()).param("bankCode", "002")
				.param("bankAccountNo", "0021000001").param("fileFormatId", "4").param("userid", "admin")
				.param("paymentDates", "07/01/2026").param("fileNameDl", "ajax-dl").param("as400FileId", "DL")
				.param("randomnumber", String.valueOf(System.nanoTime()))).andReturn().getResponse().getContentAsString();
	}

	@Test
	public void downloadImportTakesOnlyAFileOfTheBatchFolder() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");
		// The batch folder is the first value of the LOAD_DL_PATH_2 configuration row; mkdirs lets
		// the test write into it even when it does not exist yet.
		File dir = new File(new ConfigurationService().get("LOAD_DL_PATH_2").getConfigValue1());
		dir.mkdirs();
		File listed = new File(dir, "ajax-dl-listed.txt");
		Files.write(listed.toPath(), "DLAJX01|Batch Test|07/01/2026|300.00|0001\n".getBytes(StandardCharsets.UTF_8));
		// A fresh temporary folder puts the second file outside the configured batch folder.
		File otherDir = Files.createTempDirectory("ajax-dl").toFile();
		File other = new File(otherDir, "ajax-dl-other.txt");
		Files.write(other.toPath(), "DLAJX02|Batch Test|07/01/2026|300.00|0001\n".getBytes(StandardCharsets.UTF_8));
		try {
			// A file from the batch folder is imported, answering JSON with code "1", and is gone
			// from disk afterwards.
			assertTrue(importDownload(session, listed).contains("\"code\":\"1\""));
			assertFalse(listed.exists());
			// A file from any other folder answers a bare "0" and is left untouched.
			assertEquals("0", importDownload(session, other));
			assertTrue(other.exists());
		} finally {
			listed.delete();
			other.delete();
			otherDir.delete();
		}
	}

	@Test
	public void statementImportTakesOnlyAFileOfTheBatchFolder() throws Exception {
		// Only the refused case is checked here: the file lives in a temporary folder, not the
		// statement batch folder.
		File otherDir = Files.createTempDirectory("ajax-st").toFile();
		File other = new File(otherDir, "ajax-st-other.txt");
		Files.write(other.toPath(), "04/02/2026|TRF|0001|0.00|500.00|1500.00|C\n".getBytes(StandardCharsets.UTF_8));
		try {
			String result = DispatcherMvc.mvc().perform(get("/ajax/importStatementBatchProcess.html").session(DispatcherMvc.login("admin"))
					.param("fileName", other.getName()).param("filePath", other.getPath()).param("bankCode", "002")
					.param("bankAccountNo", "0021000001").param("fileFormatId", "2").param("userid", "admin")
					.param("paymentDates", "04/02/2026").param("randomnumber", String.valueOf(System.nanoTime())))
					.andReturn().getResponse().getContentAsString();
			// "0" means the import was turned down, and the file must still exist.
			assertEquals("0", result);
			assertTrue(other.exists());
		} finally {
			other.delete();
			otherDir.delete();
		}
	}

	/**
	 * The path parameter names the folder under which the message file is written and then read
	 * back.
	 */
	private static String writeAndLoadMessage(File path) throws Exception {
		return DispatcherMvc.mvc().perform(get("/ajax/messageWriteAndLoad.html").session(DispatcherMvc.login("admin"))
				.param("addText", "hello").param("path", path.getPath())).andReturn().getResponse().getContentAsString();
	}

	@Test
	public void messageIsWrittenOnlyUnderTheApplicationFolder() throws Exception {
		File appFolder = new File("src/main/webapp").getAbsoluteFile();
		// This file is what the first call is expected to create; the finally block removes it.
		File appMessage = new File(appFolder.getPath() + "\\WEB-INF\\message.properties");
		File otherDir = Files.createTempDirectory("ajax-msg").toFile();
		File otherMessage = new File(otherDir.getPath() + "\\WEB-INF\\message.properties");
		try {
			// Under the webapp folder the added text comes back. Under a temporary folder the
			// answer is empty and no message file appears.
			assertEquals("hello", writeAndLoadMessage(appFolder));
			assertEquals("", writeAndLoadMessage(otherDir));
			assertFalse(otherMessage.exists());
		} finally {
			appMessage.delete();
			otherMessage.delete();
			otherDir.delete();
		}
	}

	/**
	 * Reads the LOAD_BY of this file name's load log row straight from the JNDI data source.
	 * Returns null when there is no row, and the first row returned when there are several.
	 */
	private static String loadedBy(String fileName) throws Exception {
		DataSource dataSource = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/MTRAMDS");
		try (Connection connection = dataSource.getConnection();
				PreparedStatement select = connection.prepareStatement("SELECT LOAD_BY FROM DATA_LOAD_FILE_LOG WHERE FILE_NAME = ?")) {
			select.setString(1, fileName);
			try (ResultSet result = select.executeQuery()) {
				return result.next() ? result.getString(1) : null;
			}
		}
	}

	@Test
	public void batchImportsAreLoadedByTheSessionUser() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");
		File dlDir = new File(new ConfigurationService().get("LOAD_DL_PATH_2").getConfigValue1());
		dlDir.mkdirs();
		// The distinct file names let loadedBy find the rows written by this test and no other.
		File dl = new File(dlDir, "ajax-dl-loadby-h1.txt");
		Files.write(dl.toPath(), "DLAJXH101|Batch Test|07/01/2026|300.00|0001\n".getBytes(StandardCharsets.UTF_8));
		File stDir = new File(new ConfigurationService().get("LOAD_ST_PATH_2").getConfigValue1());
		stDir.mkdirs();
		File st = new File(stDir, "ajax-st-loadby-h1.txt");
		Files.write(st.toPath(), "16/03/2026|TRF|0001|0.00|500.00|1500.00|C\n".getBytes(StandardCharsets.UTF_8));
		try {
			// The userid parameter says clerk while the session belongs to admin. The check below
			// expects admin, so the parameter must not decide LOAD_BY. The response body is not
			// used.
			DispatcherMvc.mvc().perform(get("/ajax/importDataPaymentDlTmpBatchProcess.html").session(session)
					.param("fileName", dl.getName()).param("filePath", dl.getPath()).param("bankCode", "002")
					.param("bankAccountNo", "0021000001").param("fileFormatId", "4").param("userid", "clerk")
					.param("paymentDates", "07/01/2026").param("fileNameDl", "ajax-dl").param("as400FileId", "DL")
					.param("randomnumber", String.valueOf(System.nanoTime())));
			assertEquals("admin", loadedBy(dl.getName()));
			DispatcherMvc.mvc().perform(get("/ajax/importStatementBatchProcess.html").session(session)
					.param("fileName", st.getName()).param("filePath", st.getPath()).param("bankCode", "002")
					.param("bankAccountNo", "0021000001").param("fileFormatId", "2").param("userid", "clerk")
					.param("paymentDates", "16/03/2026").param("randomnumber", String.valueOf(System.nanoTime())));
			assertEquals("admin", loadedBy(st.getName()));
		} finally {
			dl.delete();
			st.delete();
		}
	}

	/**
	 * Each request gets a fresh admin login and a userId of clerk, followed by params read as
	 * name/value pairs. An odd count reads past the end of the array and throws.
	 */
	private static String ajax(String url, String... params) throws Exception {
		MockHttpServletRequestBuilder request = get(url).session(DispatcherMvc.login("admin")).param("userId", "clerk");
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		return DispatcherMvc.mvc().perform(request).andReturn().getResponse().getContentAsString();
	}

	/**
	 * Returns the USER_ID of the pick row for the account, or null when the account is not picked.
	 */
	private static String accountPickedBy(String bankAccountNo) throws Exception {
		DataSource dataSource = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/MTRAMDS");
		try (Connection connection = dataSource.getConnection();
				PreparedStatement select = connection.prepareStatement("SELECT USER_ID FROM USER_ACCOUNT_CRIT WHERE BANK_ACCOUNT_NO = ?")) {
			select.setString(1, bankAccountNo);
			try (ResultSet result = select.executeQuery()) {
				return result.next() ? result.getString(1) : null;
			}
		}
	}

	@Test
	public void accountPicksAreTheSessionUsersOwn() throws Exception {
		// A pick is given as bank code and account number joined by a colon. "1" means the update
		// succeeded, and the row must be stored under admin.
		assertEquals("1", ajax("/ajax/updateBankAccountSelect.html", "bankAccountArr", "002:0021000001"));
		assertEquals("admin", accountPickedBy("0021000001"));
		// Once picked, the account shows in the selected list and drops out of both all-accounts
		// lists.
		assertTrue(ajax("/ajax/loadBankAccountSelect.html").contains("0021000001"));
		assertFalse(ajax("/ajax/loadBankAccountAll.html").contains("0021000001"));
		assertFalse(ajax("/ajax/searchBankAccountNoAll2.html").contains("0021000001"));
		// Deleting the same pick removes its row, so the lookup returns null.
		assertEquals("1", ajax("/ajax/updateBankAccountDelete.html", "bankAccountArr", "002:0021000001"));
		assertEquals(null, accountPickedBy("0021000001"));
	}
}
